// androidx.compose.runtime.Composer.Companion, under an invented name: empty is Composer.Empty
package runtime;

public final class ComposerEmpty {
    public static final Object empty = e0.l.a;

    private ComposerEmpty() {
    }
}
