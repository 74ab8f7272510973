// androidx.compose.runtime.ProvidableCompositionLocal made by staticCompositionLocalOf(defaultFactory); real is the library's
package runtime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public final class CompositionLocalKey {
    public final ProvidableCompositionLocal real;

    public CompositionLocalKey(Function0 defaultFactory) {
        this.real = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
