// kotlin.text.StringsKt: x0 is isBlank, d1 is trim
package Ab;

public final class t_2 {
    private t_2() {
    }

    public static boolean x0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence d1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
