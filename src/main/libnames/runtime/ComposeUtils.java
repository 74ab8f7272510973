// androidx.compose.runtime functions under an invented name: updateChangedFlags, CompositionLocalProvider
package runtime;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static e0.W rememberUpdatedState(Object value, Object composer) {
        return e0.W.of(androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, e0.q_2.unwrap(composer), 0));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void CompositionLocalProvider(ProvidedValue<?> value, Object content, Object composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) m0.a.slot(content), e0.q_2.unwrap(composer), changed);
    }
}
