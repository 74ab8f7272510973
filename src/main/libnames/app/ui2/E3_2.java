// androidx.compose.material3.OutlinedTextFieldKt: a is OutlinedTextField(String value, ...) as compiled, with its masks
package app.ui2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class E3_2 {
    private static final MethodHandle FIELD = libnames.Mh.find(androidx.compose.material3.OutlinedTextFieldKt.class,
            "OutlinedTextField", void.class, String.class, Function1.class, Modifier.class, boolean.class, boolean.class,
            TextStyle.class, Function2.class, Function2.class, Function2.class, Function2.class, Function2.class, Function2.class,
            Function2.class, boolean.class, VisualTransformation.class, KeyboardOptions.class, KeyboardActions.class, boolean.class,
            int.class, int.class, MutableInteractionSource.class, Shape.class, TextFieldColors.class, Composer.class, int.class,
            int.class, int.class, int.class);

    private E3_2() {
    }

    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
                         Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
                         Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
                         Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
                         Object shape, Object colors, Object composer, int changed, int changed1, int changed2, int defaults) {
        libnames.Mh.call(FIELD, value, onValueChange, modifier == null ? null : q0.r_2.unwrap((Modifier) modifier), enabled, readOnly,
                textStyle, m0.a.slot(label), m0.a.slot(placeholder), m0.a.slot(leadingIcon), m0.a.slot(trailingIcon),
                m0.a.slot(prefix), m0.a.slot(suffix), m0.a.slot(supportingText), isError, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, e0.q_2.unwrap(composer), changed,
                changed1, changed2, defaults);
    }
}
