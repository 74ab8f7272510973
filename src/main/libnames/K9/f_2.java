// a Hilt view-model entry point (dagger.hilt.android.internal.lifecycle factories); no member is called
package K9;

public interface f_2 {
}
