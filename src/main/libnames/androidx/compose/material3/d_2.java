// androidx.compose.material3.SwitchKt: a is Switch (the compiled form with the masks)
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Object onCheckedChange, Modifier modifier, Object thumbContent, boolean enabled,
                         Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        SwitchKt.Switch(checked, (Function1<? super Boolean, Unit>) onCheckedChange,
                modifier == null ? null : q0.r_2.unwrap(modifier),
                (Function2<? super Composer, ? super Integer, Unit>) m0.a.slot(thumbContent), enabled, (SwitchColors) colors,
                (MutableInteractionSource) interactionSource, e0.q_2.unwrap(composer), changed, defaults);
    }
}
