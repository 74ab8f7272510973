// androidx.compose.material.TextFieldKt.TextFieldLayout (modifier, textField, label, placeholder, leading, trailing, singleLine, animationProgress, paddingValues) as compiled
package app.ui.widgets;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldLayoutKt {
    private TextFieldLayoutKt() {
    }

    @SuppressWarnings("unchecked")
    public static void TextFieldLayout(androidx.compose.ui.Modifier modifier, Object textField, Object label, Object placeholder,
                                       Object leading, Object trailing, boolean singleLine, float animationProgress,
                                       androidx.compose.foundation.layout.PaddingValues paddingValues, Object composer, int changed) {
        androidx.compose.material.TextFieldKt.TextFieldLayout(q0.r_2.unwrap(modifier), (Function2) m0.a.slot(textField),
                (Function2) m0.a.slot(label), (Function3) m0.a.slot(placeholder), (Function2) m0.a.slot(leading),
                (Function2) m0.a.slot(trailing), singleLine, animationProgress, paddingValues, e0.q_2.unwrap(composer), changed);
    }
}
