// androidx.compose.material3.OutlinedTextFieldKt: b is OutlinedTextField(String value, ...) as compiled (composer, changed masks, default mask)
package app.ui2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class G2_2 {
    private G2_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
                         Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
                         Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
                         Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
                         Object colors, Object composer, int changed, int changed1, int changed2, int defaults) {
        OutlinedTextFieldKt.OutlinedTextField((String) value, (Function1) onValueChange,
                modifier == null ? null : q0.r_2.unwrap((Modifier) modifier), enabled, readOnly, (TextStyle) textStyle,
                (Function2) label, (Function2) placeholder, (Function2) leadingIcon, (Function2) trailingIcon, (Function2) prefix,
                (Function2) suffix, (Function2) supportingText, isError, (VisualTransformation) visualTransformation,
                keyboardOptions instanceof Q.e0_2 ? ((Q.e0_2) keyboardOptions).real : (KeyboardOptions) keyboardOptions,
                keyboardActions instanceof Q.d0_2 ? ((Q.d0_2) keyboardActions).real : (KeyboardActions) keyboardActions,
                singleLine, maxLines, minLines, (MutableInteractionSource) interactionSource, (Shape) shape, (TextFieldColors) colors,
                e0.q_2.unwrap(composer), changed, changed1, changed2, defaults);
    }
}
