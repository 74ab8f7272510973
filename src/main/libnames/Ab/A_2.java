// kotlin.text.StringsKt: g0 is startsWith
package Ab;

public final class A_2 {
    private A_2() {
    }

    public static boolean g0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
