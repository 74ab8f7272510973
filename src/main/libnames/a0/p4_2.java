// androidx.compose.material3.TypographyKt: a is LocalTypography
package a0;

public final class p4_2 {
    private p4_2() {
    }

    public static final Object a = androidx.compose.material3.TypographyKt.getLocalTypography();
}
