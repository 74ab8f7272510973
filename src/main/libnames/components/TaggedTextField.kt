// The app's material TextField with a test tag, called from Java as components.DropdownKt.TextField (composer and changed words last)
package components

import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.testTag

object TaggedTextField {
    private fun slot(block: Function2<Any?, Any?, Any?>?): (@Composable () -> Unit)? =
        block?.let { b -> { b.invoke(e0.q_2.wrap(currentComposer), 0) } }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun draw(value: input.FieldValue, onValueChange: Function1<Any?, Any?>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
             readOnly: Boolean, textStyle: text.TextStyle, leadingIcon: Function2<Any?, Any?, Any?>?,
             trailingIcon: Function2<Any?, Any?, Any?>?, placeholder: Function2<Any?, Any?, Any?>?, label: Function2<Any?, Any?, Any?>?,
             singleLine: Boolean, tag: String, visualTransformation: input.VisualTransform, keyboardOptions: keyboard.KeyboardConfig,
             keyboardActions: keyboard.KeyboardCallbacks, isError: Boolean, minLines: Int, maxLines: Int,
             interactionSource: interaction.MutableInteractions, shape: graphics.ShapeDef, colors: material.FieldColors, composer: Any?) {
        val content: @Composable () -> Unit = {
            TextField(
                value = value.real,
                onValueChange = { onValueChange.invoke(input.FieldValue(it)) },
                modifier = q0.r_2.unwrap(modifier).testTag(tag),
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle.real,
                label = slot(label),
                placeholder = slot(placeholder),
                leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon),
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions.real,
                keyboardActions = keyboardActions.real,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                interactionSource = interactionSource,
                shape = shape,
                colors = colors
            )
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
