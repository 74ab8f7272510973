// a Hilt component entry point (dagger.hilt.android.internal.managers builder and lifecycle entry points); no member is called
package L9;

public interface f_2 {
}
