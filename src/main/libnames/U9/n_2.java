// kotlin.Result: box is Result.box-impl, the boxed Result a suspend function's continuation returns for an inline Result value
package U9;

import java.lang.invoke.MethodHandle;

public final class n_2 {
    private static final MethodHandle BOX = libnames.Mh.find(kotlin.Result.class, "box-impl", kotlin.Result.class, Object.class);

    private n_2() {
    }

    public static Object box(Object value) {
        return libnames.Mh.call(BOX, value);
    }
}
