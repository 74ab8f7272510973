// androidx.compose.runtime.Composer.Companion, under an invented name: EMPTY is Composer.Empty
package composition;

public final class ComposerEmpty {
    public static final Object EMPTY = e0.l.a;

    private ComposerEmpty() {
    }
}
