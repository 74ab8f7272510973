// dagger.hilt.internal.GeneratedComponent: the marker that Hilt's generated components implement
package N9;

public interface a extends dagger.hilt.internal.GeneratedComponent {
}
