// androidx.compose.runtime.Composer.Companion: a is Composer.Empty, the marker of an empty slot
package e0;

public final class l {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private l() {
    }
}
