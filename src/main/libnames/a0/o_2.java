// androidx.compose.material3.AndroidMenu_androidKt: b is DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource) as compiled
package a0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class o_2 {
    private o_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object text, Object onClick, Modifier modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
                         Object colors, Object contentPadding, Object interactionSource, Object composer, int changed, int defaults) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2) m0.a.slot(text), (Function0<kotlin.Unit>) onClick,
                modifier == null ? null : q0.r_2.unwrap(modifier), (Function2) m0.a.slot(leadingIcon), (Function2) m0.a.slot(trailingIcon),
                enabled, (MenuItemColors) colors, (PaddingValues) contentPadding, (MutableInteractionSource) interactionSource,
                e0.q_2.unwrap(composer), changed, defaults);
    }
}
