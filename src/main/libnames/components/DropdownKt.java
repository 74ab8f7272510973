// androidx.compose.material.TextFieldImplKt: ProvideTextAppearance is Decoration(contentColor, typography, contentAlpha, content) as compiled (composer, changed, default mask); a text.TextStyle view is unwrapped; TextField is the app's tagged text field; BasicTextField is the filled CommonDecorationBox
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

public final class DropdownKt {
    private static final MethodHandle DECORATION = libnames.Mh.find(androidx.compose.material.TextFieldImplKt.class, "Decoration-euL9pac",
            void.class, long.class, TextStyle.class, Float.class, Function2.class, Composer.class, int.class, int.class);

    private DropdownKt() {
    }

    public static void ProvideTextAppearance(long contentColor, Object typography, Float contentAlpha, Object content, Object composer,
                                             int changed, int defaults) {
        libnames.Mh.call(DECORATION, contentColor, typography instanceof text.TextStyle ? ((text.TextStyle) typography).real : typography, contentAlpha, m0.a.slot(content), e0.q_2.unwrap(composer), changed, defaults);
    }

    /** The app's tagged text field ({@link TaggedTextField}); the changed words are its own, and the field recomposes whole. */
    public static void TextField(input.FieldValue value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
                                 boolean enabled, boolean readOnly, text.TextStyle textStyle, Function2 leadingIcon, Function2 trailingIcon,
                                 Function2 placeholder, Function2 label, boolean singleLine, String tag, input.VisualTransform visualTransformation,
                                 keyboard.KeyboardConfig keyboardOptions, keyboard.KeyboardCallbacks keyboardActions, boolean isError,
                                 int minLines, int maxLines, interaction.MutableInteractions interactionSource, graphics.ShapeDef shape,
                                 material.FieldColors colors, Object composer, int changed, int changed1, int changed2) {
        TaggedTextField.draw(value, onValueChange, modifier, enabled, readOnly, textStyle, leadingIcon, trailingIcon, placeholder, label,
                singleLine, tag, visualTransformation, keyboardOptions, keyboardActions, isError, minLines, maxLines, interactionSource,
                shape, colors, composer);
    }

    /**
     * The filled text field's decoration box: TextFieldImplKt.CommonDecorationBox with the filled type and no border (the two
     * arguments R8 dropped from the call); its own changed words are passed as unknown, so each argument is compared.
     */
    @SuppressWarnings("unchecked")
    public static void BasicTextField(String value, Object innerTextField, input.VisualTransform visualTransformation, Object label,
                                      Object placeholder, Object leading, Object trailing, boolean singleLine, boolean enabled,
                                      boolean isError, interaction.Interactions interactionSource, layout.PaddingValues contentPadding,
                                      graphics.ShapeDef shape, material.FieldColors colors, Object composer, int changed, int changed1) {
        androidx.compose.material.TextFieldImplKt.CommonDecorationBox(androidx.compose.material.TextFieldType.Filled, value,
                (Function2) m0.a.slot(innerTextField), visualTransformation, (Function2) m0.a.slot(label),
                (Function2) m0.a.slot(placeholder), (Function2) m0.a.slot(leading), (Function2) m0.a.slot(trailing), singleLine,
                enabled, isError, interactionSource, contentPadding, shape, colors, null, e0.q_2.unwrap(composer), 0, 0);
    }
}
