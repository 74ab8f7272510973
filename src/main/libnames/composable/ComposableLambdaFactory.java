// androidx.compose.runtime.internal.ComposableLambdaKt: create (also named composableLambda) is rememberComposableLambda(key, tracked = true, block)
package composable;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static ComposableLambda create(int key, Object block, Object composer) {
        return new ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, true,
                new m0.a.ComposerViews(block), e0.q_2.unwrap(composer), 0));
    }

    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return create(key, block, composer);
    }
}
