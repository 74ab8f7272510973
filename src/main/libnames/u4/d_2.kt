@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// R8-merged: kotlin.ResultKt.throwOnFailure as Q, createFailure as D, ScrollKt.verticalScroll as T, rememberScrollState as P;
// j is the customer sheet's select-method screen, d the Stripe form's divider between section fields and e the form's
// fields (all Stripe UI, its stand-ins: Stripe's paymentsheet is not served)
package u4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object d_2 {
    /**
     * The form's fields (its stand-in): one text field per element not in [hiddenIdentifiers], the [error] below them.
     * Each edit reports the interaction and hands all typed values on.
     */
    @JvmStatic
    @Composable
    fun e(
        enabled: Boolean, elements: List<*>, hiddenIdentifiers: Set<*>, lastTextFieldIdentifier: Any?, error: V6.c_2?,
        horizontalPadding: Dp, onFieldValuesChanged: Function1<Any?, Any?>, onInteraction: Function0<*>,
    ) {
        val values = androidx.compose.runtime.remember(elements) { androidx.compose.runtime.mutableStateMapOf<String, String>() }
        androidx.compose.foundation.layout.Column(Modifier.padding(horizontal = horizontalPadding)) {
            elements.filter { it !in hiddenIdentifiers }.forEach { element ->
                val key = element.toString()
                androidx.compose.material.OutlinedTextField(
                    value = values[key] ?: "",
                    onValueChange = {
                        onInteraction()
                        values[key] = it
                        onFieldValuesChanged(values.toMap())
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled,
                    label = { androidx.compose.material.Text(key) },
                    singleLine = true,
                    keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(
                        imeAction = if (element == lastTextFieldIdentifier) androidx.compose.ui.text.input.ImeAction.Done
                        else androidx.compose.ui.text.input.ImeAction.Next,
                    ),
                )
            }
            if (error != null) {
                androidx.compose.material.Text(
                    error.z(androidx.compose.ui.platform.LocalContext.current),
                    color = androidx.compose.material.MaterialTheme.colors.error,
                )
            }
        }
    }

    /** The customer sheet's select-method screen (a stand-in in stubs/stripe: Stripe's paymentsheet is not served). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(
        isEditing: Boolean, isProcessing: Boolean, title: String?, p3: Any?, items: List<*>, onItemSelected: Any?,
        config: Any?, selection: Any?, onModifyItem: Any?, p9: Any?, p10: Any?, composer: Any?, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        Y6.CustomerSheetUi.list(isEditing, isProcessing, title, items, onItemSelected, selection, onModifyItem, composer)
    }

    @JvmStatic
    fun D(exception: Throwable): Any = kotlin.createFailure(exception)

    @JvmStatic
    fun Q(result: Any?) = kotlin.Result<Any?>(result).throwOnFailure()

    @JvmStatic
    fun P(composer: Any?): ScrollState {
        val read: @Composable () -> ScrollState = { rememberScrollState(0) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> ScrollState)(e0.q_2.unwrap(composer), 0)
    }

    @JvmStatic
    fun T(modifier: Modifier, state: ScrollState): q0.r_2.View = q0.r_2.of(q0.r_2.unwrap(modifier).verticalScroll(state))

    /** A divider between the form's fields, in Stripe's divider colour and border width. */
    @JvmStatic
    @Composable
    fun d(modifier: Modifier, color: Color, thickness: Dp) = Divider(modifier, color, thickness)
}
