// androidx.compose.ui.ComposedModifierKt: d is materializeModifier(composer, modifier)
package q0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a {
    private a() {
    }

    public static r_2.View d(Object composer, Modifier modifier) {
        return r_2.of(ComposedModifierKt.materializeModifier(e0.q_2.unwrap(composer), r_2.unwrap(modifier)));
    }
}
