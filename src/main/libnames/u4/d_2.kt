@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// R8-merged: kotlin.ResultKt.throwOnFailure as Q, createFailure as D, ScrollKt.verticalScroll as T, rememberScrollState as P;
// j is the customer sheet's select-method screen and d the Stripe form's divider between section fields (both Stripe
// UI, its stand-ins: Stripe's paymentsheet is not served)
package u4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object d_2 {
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
