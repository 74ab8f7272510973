// androidx.compose.ui.text.style.TextAlign: constructed from its int value; real() is the TextAlign the library takes
package j1;

import androidx.compose.ui.text.style.TextAlign;
import java.lang.invoke.MethodHandle;

public class i_2 {
    private static final MethodHandle BOX = libnames.Mh.find(TextAlign.class, "box-impl", TextAlign.class, int.class);

    public final int a;

    public i_2(int value) {
        this.a = value;
    }

    /** The library's TextAlign for what a caller passes as text alignment (this name, the real one, or null). */
    public static Object real(Object align) {
        return align instanceof i_2 ? libnames.Mh.call(BOX, ((i_2) align).a) : align;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
