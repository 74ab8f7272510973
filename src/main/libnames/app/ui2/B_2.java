// androidx.compose.material3.ButtonDefaults: a is buttonColors(containerColor, contentColor, disabledContainerColor, ...) as compiled, with its default mask
package app.ui2;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class B_2 {
    private static final MethodHandle BUTTON_COLORS;

    static {
        try {
            BUTTON_COLORS = MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
                    MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class,
                            int.class, int.class)).bindTo(ButtonDefaults.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ButtonDefaults.buttonColors", e);
        }
    }

    private B_2() {
    }

    /** The disabled content colour is always the library's default (bit 3 of the mask). */
    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor, Object composer, int defaults) {
        return (ButtonColors) libnames.Mh.call(BUTTON_COLORS, containerColor, contentColor, disabledContainerColor, 16L,
                e0.q_2.unwrap(composer), 0, defaults | 8);
    }
}
