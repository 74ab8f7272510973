// androidx.compose.ui.ComposedModifierKt: composed(modifier, factory) with no inspector info
package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static Modifier2 composed(Modifier modifier, Function3<Modifier, Composer, Integer, Modifier> factory) {
        return q0.r_2.of(ComposedModifierKt.composed(q0.r_2.unwrap(modifier), InspectableValueKt.getNoInspectorInfo(), factory));
    }
}
