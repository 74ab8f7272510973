// kotlin.text.StringsKt: parseBooleanOrNull is toBooleanStrictOrNull, isBlank is isBlank
package regex;

public final class StringUtils {
    private StringUtils() {
    }

    public static Boolean parseBooleanOrNull(String text) {
        return kotlin.text.StringsKt.toBooleanStrictOrNull(text);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
