// androidx.compose.runtime.internal.ComposableLambda, under an invented name (an m0.a), constructed as (tracked, key, block)
package composables;

public class ComposableLambda extends m0.a {

    public ComposableLambda(boolean tracked, int key, Object block) {
        super(tracked, key, block);
    }

    ComposableLambda(androidx.compose.runtime.internal.ComposableLambda real) {
        super(real);
    }
}
