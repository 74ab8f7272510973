package app.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The pieces of a sectioned list, as their restart lambdas call them (the project's composer). */
object LazyListComposables {
    /** A section's [text] over its rows. */
    @JvmStatic
    fun ListHeader(text: String, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /**
     * An outlined field holding [value], with [placeholder] while empty and [trailing] at its end; an edit reaches
     * [onValueChange] while [enabled]. The modifier may be left out (bit 2 of [defaults]).
     */
    @JvmStatic
    fun SectionContent(
        value: String, placeholder: String, modifier: q0.r_2?, onValueChange: (String) -> Unit, trailing: ja.m_2,
        enabled: Boolean, singleLine: Boolean, visualTransformation: e1.J_2, keyboardOptions: Q.e0_2,
        keyboardActions: Q.d0_2, shape: x0.P_2, colors: V.u0_2, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        val base = if (defaults and 4 != 0) Modifier else q0.r_2.unwrap(modifier)
        val content: @Composable () -> Unit = {
            val trailingContent: @Composable () -> Unit = { trailing.invoke(e0.q_2.wrap(currentComposer), 0) }
            OutlinedTextField(
                value, onValueChange, base, enabled = enabled, placeholder = { Text(placeholder) },
                trailingIcon = trailingContent, visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions.real, keyboardActions = keyboardActions.real, singleLine = singleLine,
                shape = shape, colors = colors,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
