// androidx.compose.material.TextField: a is TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
// placeholder, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
// maxLines, minLines, interactionSource, shape, colors), the default mask choosing the library's defaults
package V

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object v2_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: Q.e0_2?, keyboardActions: Q.d0_2?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, shape: Shape?, colors: androidx.compose.material.TextFieldColors?,
        composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val change = onValueChange as (String) -> Unit
        val content: @Composable () -> Unit = {
            TextField(
                value, change, q0.r_2.unwrap(modifier),
                enabled = if (given(3)) enabled else true,
                readOnly = if (given(4)) readOnly else false,
                textStyle = if (given(5) && textStyle != null) textStyle else LocalTextStyle.current,
                label = slot(label), placeholder = slot(placeholder), leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon),
                isError = if (given(10)) isError else false,
                visualTransformation = if (given(11) && visualTransformation != null) visualTransformation else VisualTransformation.None,
                keyboardOptions = if (given(12) && keyboardOptions != null) keyboardOptions.real else KeyboardOptions.Default,
                keyboardActions = if (given(13) && keyboardActions != null) keyboardActions.real else KeyboardActions.Default,
                singleLine = if (given(14)) singleLine else false,
                maxLines = if (given(15)) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (given(16)) minLines else 1,
                interactionSource = if (given(17) && interactionSource != null) interactionSource else remember { MutableInteractionSource() },
                shape = if (given(18) && shape != null) shape else TextFieldDefaults.TextFieldShape,
                colors = if (given(19) && colors != null) colors else TextFieldDefaults.textFieldColors(),
            )
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** A project content slot as the text field's composable slot. */
    private fun slot(block: Any?): (@Composable () -> Unit)? = block?.let {
        { (m0.a.slot(it) as Function2<Any?, Any?, Any?>)(currentComposer, 0) }
    }
}
