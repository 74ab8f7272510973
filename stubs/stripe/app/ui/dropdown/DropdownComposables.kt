// Stand-in for Stripe's dropdown, phone-number and text-field composables (com.stripe:stripe-ui-core, not served):
// plain Material fields, drawn on the caller's composer, that show and change the controllers' state.
package app.ui.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.text.DisplayText

/** Draws [content] on the caller's composer (a project composer or the real one). */
internal fun draw(composer: Any?, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}

/** A project content slot, drawn as a real composable. */
@Composable
internal fun Slot(slot: Any?) {
    @Suppress("UNCHECKED_CAST")
    if (slot != null) (m0.a.slot(slot) as Function2<Any?, Any?, Any?>)(currentComposer, 0)
}

object DropdownComposables {
    /** A field box: the label ([labelRes]) over [text], then [content]; dimmed unless [enabled]. */
    @JvmStatic
    fun LabeledDropdown(labelRes: Int?, text: String, modifier: q0.r_2?, enabled: Boolean, content: m0.a?, composer: Any?, changed: Int, default: Int) =
        draw(composer, changed) {
            Column(q0.r_2.unwrap(modifier)) {
                if (labelRes != null) Text(stringResource(labelRes), style = MaterialTheme.typography.caption)
                Text(text, color = if (enabled) Color.Unspecified else MaterialTheme.colors.onSurface.copy(alpha = 0.38f))
                Slot(content)
            }
        }

    /** The error mark of a field: a warning icon, described for accessibility when [showMessage]. */
    @JvmStatic
    fun ErrorIndicator(showIcon: Boolean, modifier: q0.Modifier?, showMessage: Boolean, composer: Any?, changed: Int, default: Int) =
        draw(composer, changed) {
            if (showIcon) Icon(Icons.Filled.Warning, if (showMessage) "Error" else null, q0.r_2.unwrap(modifier), tint = MaterialTheme.colors.error)
        }

    /** A text that reports the offset tapped, unless disabled; bold while [selected]. */
    @JvmStatic
    fun ClickableText(modifier: q0.Modifier?, text: String, enabled: Boolean, label: String?, selected: Boolean, onClick: Function1<Int, Any?>, composer: Any?, changed: Int, default: Int) =
        draw(composer, changed) {
            ClickableText(
                AnnotatedString(text),
                q0.r_2.unwrap(modifier),
                style = MaterialTheme.typography.body2.copy(fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal),
            ) { offset -> if (enabled) onClick(offset) }
        }

    /** A read-only field that shows [text] under its label and runs [onClick] when tapped. */
    @JvmStatic
    fun DropdownTextField(text: String, labelRes: Int?, singleLine: Boolean, color: Long, enabled: Boolean, onClick: Function0<Any?>, composer: Any?, changed: Int) =
        draw(composer, changed) {
            Column(Modifier.clickable(enabled) { onClick() }) {
                if (labelRes != null) Text(stringResource(labelRes), style = MaterialTheme.typography.caption)
                Text(text, color = Color(color.toULong()), maxLines = if (singleLine) 1 else Int.MAX_VALUE)
            }
        }

    /** The menu of [items] under [title]; [current] is checked, a tap hands its item to [onSelect]. */
    @JvmStatic
    fun ChoiceMenu(
        expanded: Boolean, title: DisplayText?, current: ChoiceBlock?, items: List<*>, onSelect: Function1<Any?, Any?>,
        textColor: Long, iconColor: Long, onDismiss: Function0<Any?>, composer: Any?, changed: Int,
    ) = draw(composer, changed) {
        val context = LocalContext.current
        DropdownMenu(expanded, { onDismiss() }) {
            if (title != null) Text(title.resolve(context), color = Color(textColor.toULong()), style = MaterialTheme.typography.caption)
            items.forEach { item ->
                val choice = item as? DropdownItem
                DropdownMenuItem({ onSelect(item) }, enabled = choice?.enabled ?: true) {
                    Text(choice?.label?.resolve(context) ?: item.toString(), color = Color(textColor.toULong()))
                    if (item == current) Icon(Icons.Filled.Check, null, tint = Color(iconColor.toULong()))
                }
            }
        }
    }
}

object PhoneNumberComposables {
    /** The phone number field: the country picker, then the number; [imeAction] is the keyboard's action. */
    @JvmStatic
    fun PhoneNumberElementUI(
        enabled: Boolean, controller: PhoneNumberController, modifier: q0.Modifier?, leadingIcon: Any?, readOnly: Boolean,
        singleLine: Boolean, focusRequester: v0.p_2?, trailingIcon: Any?, imeAction: Int, composer: Any?, changed: Int, default: Int,
    ) = draw(composer, changed) {
        Row(q0.r_2.unwrap(modifier)) {
            CountryPicker(controller, enabled && !readOnly)
            NumberField(controller, enabled, readOnly, null, focusRequester, leadingIcon, trailingIcon, imeActionOf(imeAction))
        }
    }

    /** The number field alone, with an optional placeholder. */
    @JvmStatic
    fun PhoneNumberField(
        enabled: Boolean, controller: PhoneNumberController, modifier: q0.Modifier?, leadingIcon: Any?, editable: Boolean,
        placeholderRes: Int?, readOnly: Boolean, singleLine: Boolean, focusRequester: v0.p_2?, imeAction: Int, composer: Any?, changed: Int,
    ) = draw(composer, changed) {
        NumberField(controller, enabled && editable, readOnly, placeholderRes, focusRequester, leadingIcon, null, imeActionOf(imeAction))
    }

    /** The country picker of a phone number field. */
    @JvmStatic
    fun CountryDropdown(controller: PhoneNumberController, enabled: Boolean, composer: Any?, changed: Int) =
        draw(composer, changed) { CountryPicker(controller, enabled) }
}

/** The keyboard action by its number in Compose's ImeAction (None 0, Default 1, Go 2 … Done 7). */
private fun imeActionOf(value: Int): ImeAction = listOf(
    ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
).getOrElse(value) { ImeAction.Default }

@Composable
private fun CountryPicker(controller: PhoneNumberController, enabled: Boolean) {
    val code by controller.countryCode.collectAsState()
    val expanded = remember { mutableStateOf(false) }
    Text(code, Modifier.clickable(enabled) { expanded.value = true })
    DropdownMenu(expanded.value, { expanded.value = false }) {
        controller.countries.forEach { country ->
            DropdownMenuItem({ controller.onCountryChange(country); expanded.value = false }) { Text(controller.countryName(country)) }
        }
    }
}

@Composable
private fun NumberField(
    controller: PhoneNumberController, enabled: Boolean, readOnly: Boolean, placeholderRes: Int?, focusRequester: v0.p_2?,
    leadingIcon: Any?, trailingIcon: Any?, imeAction: ImeAction,
) {
    val number by controller.fieldState.collectAsState()
    OutlinedTextField(
        number, controller::onValueChange,
        if (focusRequester != null) Modifier.focusRequester(focusRequester.real) else Modifier,
        enabled = enabled, readOnly = readOnly, singleLine = true,
        placeholder = placeholderRes?.let { { Text(stringResource(it)) } },
        leadingIcon = leadingIcon?.let { { Slot(it) } },
        trailingIcon = trailingIcon?.let { { Slot(it) } },
        isError = number.isNotEmpty() && !controller.isComplete,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = imeAction),
    )
}
