// kotlin.text.StringsKt: parseBooleanOrNull is toBooleanStrictOrNull, isBlank is isBlank, trim is trim(CharSequence)
package regex;

public final class StringUtils {
    private StringUtils() {
    }

    public static Boolean parseBooleanOrNull(String text) {
        return kotlin.text.StringsKt.toBooleanStrictOrNull(text);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
