// kotlin.text.StringsKt: x0 is isBlank
package Ab;

public final class t_2 {
    private t_2() {
    }

    public static boolean x0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
