// androidx.compose.runtime.internal.ComposableLambdaKt: b is rememberComposableLambda(key, tracked = true, block)
package m0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    public static a b(int key, Object block, Object composer) {
        return new Remembered(ComposableLambdaKt.rememberComposableLambda(key, true, new a.ComposerViews(block), e0.q_2.unwrap(composer), 0));
    }

    private static final class Remembered extends a {
        Remembered(ComposableLambda real) {
            super(real);
        }
    }
}
