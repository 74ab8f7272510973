/*
 * Adds focus handling to a modifier. When enabled, it appends a FocusableElement tied to the
 * interaction source. When disabled, it appends ModifierCompanion.Default.
 */
package androidx.compose.foundation;

import interaction.MutableInteractionSource;

import modifier.ModifierCompanion;
import modifier.Modifier2;

public abstract class d_2 {

    static {
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }


    public static final Modifier2 a(
            Modifier2 $this$focusable,
            boolean enabled,
            MutableInteractionSource interactionSource) {

        Modifier2 focusableNode;
        if (enabled) {
            FocusableElement factory;
            factory = new FocusableElement(interactionSource);
            focusableNode = factory;
        } else {
            // The disabled path still appends a modifier instead of returning the input chain
            // itself.
            ModifierCompanion defaultModifier = ModifierCompanion.Default;
            focusableNode = defaultModifier;
        }
        Modifier2 l2 = $this$focusable.then(focusableNode);

        return l2;
    }
}
