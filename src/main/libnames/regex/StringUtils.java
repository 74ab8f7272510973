// kotlin.text.StringsKt: parseBooleanOrNull is toBooleanStrictOrNull
package regex;

public final class StringUtils {
    private StringUtils() {
    }

    public static Boolean parseBooleanOrNull(String text) {
        return kotlin.text.StringsKt.toBooleanStrictOrNull(text);
    }
}
