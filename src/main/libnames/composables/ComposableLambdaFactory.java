// androidx.compose.runtime.internal.ComposableLambdaKt: create is rememberComposableLambda(key, tracked = true, block)
package composables;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static ComposableLambda create(int key, Object block, Object composer) {
        return new ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, true,
                new m0.a.ComposerViews(block), e0.q_2.unwrap(composer), 0));
    }
}
