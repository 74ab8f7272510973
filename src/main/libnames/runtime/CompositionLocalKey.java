// androidx.compose.runtime.ProvidableCompositionLocal made by staticCompositionLocalOf(defaultFactory); real is the library's
package runtime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompositionLocalKey {
    public final ProvidableCompositionLocal real;
    /** What a read hands back for the local's value: the value itself, or a view of it. */
    public final Function1 view;

    public CompositionLocalKey(Function0 defaultFactory) {
        this.real = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
        this.view = null;
    }

    /** A library local read through a view of its value. */
    public CompositionLocalKey(ProvidableCompositionLocal real, Function1 view) {
        this.real = real;
        this.view = view;
    }

    /** The local's current value as the callers read it. */
    public Object read(Object value) {
        return view == null ? value : view.invoke(value);
    }
}
