// androidx.compose.animation.AnimatedVisibilityKt: b is ColumnScope.AnimatedVisibility(visible, ...) as compiled (composer, changed, default mask)
package androidx.compose.animation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class a {
    private a() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(ColumnScope scope, boolean visible, Modifier modifier, Object enter, Object exit, String label,
                         Object content, Object composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier == null ? null : q0.r_2.unwrap(modifier),
                (EnterTransition) enter, (ExitTransition) exit, label, (Function3) m0.a.slot(content),
                e0.q_2.unwrap(composer), changed, defaults);
    }
}
