// kotlin.text.StringsKt: g0 is startsWith
package Ab;

public final class A_2 {
    private A_2() {
    }

    /** repeat: the text n times (the count first, as the compiled call passes it). */
    public static String c0(int n, String text) {
        return kotlin.text.StringsKt.repeat(text, n);
    }

    public static boolean g0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
    /** endsWith */
    public static boolean Y(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
