// androidx.compose.foundation.text.KeyboardActions (final): real is the library's
package Q;

import androidx.compose.foundation.text.KeyboardActions;

public final class d0_2 {
    public final KeyboardActions real;

    public d0_2(KeyboardActions real) {
        this.real = real;
    }

    /** KeyboardActions with the given actions at the places that the default mask leaves clear (onDone, onGo, onNext …). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public d0_2(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onGo, int defaults) {
        this(make(onDone, onGo, defaults));
    }

    private static Object[] placed(Object first, Object second, int defaults) {
        Object[] args = new Object[8];
        Object[] given = {first, second};
        int next = 0;
        for (int i = 0; i < 6 && next < 2; i++) {
            if ((defaults & (1 << i)) == 0) args[i] = given[next++];
        }
        args[6] = defaults;
        return args;
    }

    @SuppressWarnings("rawtypes")
    private static KeyboardActions make(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onGo, int defaults) {
        Class<?> f = kotlin.jvm.functions.Function1.class;
        try {
            return KeyboardActions.class.getConstructor(f, f, f, f, f, f, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(placed(onDone, onGo, defaults));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
