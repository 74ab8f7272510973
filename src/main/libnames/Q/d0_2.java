// androidx.compose.foundation.text.KeyboardActions (final): real is the library's
package Q;

import androidx.compose.foundation.text.KeyboardActions;

public final class d0_2 {
    public final KeyboardActions real;

    public d0_2(KeyboardActions real) {
        this.real = real;
    }

    /** KeyboardActions(onDone) with the default mask of the other actions. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public d0_2(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onGo, int defaults) {
        this(make(onDone, onGo, defaults));
    }

    @SuppressWarnings("rawtypes")
    private static KeyboardActions make(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onGo, int defaults) {
        Class<?> f = kotlin.jvm.functions.Function1.class;
        try {
            return KeyboardActions.class.getConstructor(f, f, f, f, f, f, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(onDone, onGo, null, null, null, null, defaults, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
