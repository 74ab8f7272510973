// R8 outline of media3's Log.w(tag, message + value) (androidx.media3.common.util.Log): u; c is rememberCoroutineScope's outlined holder step
package androidx.fragment.app;

public final class j0_2 {
    private j0_2() {
    }

    /** rememberCoroutineScope's holder for [scope], kept in the composer's current slot. */
    public static e0.x_2 c(kotlinx.coroutines.CoroutineScope scope, Object composer) {
        e0.x_2 holder = new e0.x_2(scope);
        e0.q_2.unwrap(composer).updateRememberedValue(holder);
        return holder;
    }

    public static void u(String message, int value, String tag) {
        androidx.media3.common.util.Log.w(tag, message + value);
    }
    /** The exhausted when's group at [key]: the group is opened and closed, and the exception to throw is returned. */
    public static Throwable b(int key, Object composer, boolean isNode) {
        e0.q_2 c = (e0.q_2) composer;
        c.V(key);
        c.p(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** Appends [text] and then [last] to [builder]. */
    public static StringBuilder j(StringBuilder builder, String text, char last) {
        builder.append(text);
        builder.append(last);
        return builder;
    }
}
