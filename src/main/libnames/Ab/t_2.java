// kotlin.text.StringsKt: x0 is isBlank, G0 is removePrefix, d1 is trim, M0 is split, R0 is substring(range), a1 is take
package Ab;

public final class t_2 {
    private t_2() {
    }

    /** removePrefix(text, prefix). */
    public static String G0(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static boolean x0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** split(delimiters, limit = limit) with ignoreCase defaulted. */
    public static java.util.List<String> M0(CharSequence text, String[] delimiters, int limit, int defaults) {
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }

    public static CharSequence d1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String R0(String text, kotlin.ranges.IntRange range) {
        return kotlin.text.StringsKt.substring(text, range);
    }

    /** take(text, count): the first count characters. */
    public static String a1(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }
}
