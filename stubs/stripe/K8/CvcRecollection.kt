// Stand-in for the payment sheet's CVC recollection (com.stripe:paymentsheet, not served): its state (D_2), view models
// (C_2 for the screen, H_2 for the embedded field), view actions and plain Material screens that show and change them.
package K8

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import app.ui.dropdown.draw
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The screen's state: the card's last four digits [a_2], test mode [b], the typed CVC [c], whether it can be edited [d]. */
data class D_2(@JvmField val a_2: String, @JvmField val b: Boolean, @JvmField val c: String, @JvmField val d: Boolean) {
    companion object {
        /** A copy with the CVC [c] and editability [d]; a set bit of [defaults] keeps the state's own value (1 c, 2 d). */
        @JvmStatic
        fun a(state: D_2, c: String?, d: Boolean, defaults: Int) =
            state.copy(c = if (defaults and 1 != 0 || c == null) state.c else c, d = if (defaults and 2 != 0) state.d else d)
    }
}

sealed class CvcRecollectionViewAction {
    data class OnCvcChanged(val cvc: String) : CvcRecollectionViewAction()
    object OnConfirmPressed : CvcRecollectionViewAction()
    object OnBackPressed : CvcRecollectionViewAction()
}

/** A CVC is complete with 3 digits (4 for American Express, which the stand-in doesn't tell apart: 3 or 4). */
private fun complete(cvc: String) = cvc.length in 3..4 && cvc.all(Char::isDigit)

/** The screen's view model: holds the state and the result once confirmed or cancelled. */
class C_2 private constructor(private val mutableState: MutableStateFlow<D_2>) : app.cvc.ui.ActivityViewState<D_2>(mutableState) {
    constructor(lastFour: String, isTestMode: Boolean) : this(MutableStateFlow(D_2(lastFour, isTestMode, "", true)))
    val result = MutableStateFlow<String?>(null)

    fun handleViewAction(action: CvcRecollectionViewAction) {
        when (action) {
            is CvcRecollectionViewAction.OnCvcChanged -> mutableState.value = mutableState.value.copy(c = action.cvc.filter(Char::isDigit).take(4))
            CvcRecollectionViewAction.OnConfirmPressed -> if (complete(mutableState.value.c)) result.value = "confirmed"
            CvcRecollectionViewAction.OnBackPressed -> result.value = "cancelled"
        }
    }
}

/** The embedded field's view model: the typed CVC. */
class H_2(lastFour: String) {
    val state = MutableStateFlow(D_2(lastFour, false, "", true))
    val b: MutableStateFlow<D_2> get() = state

    fun onCvcChanged(cvc: String) {
        state.value = state.value.copy(c = cvc.filter(Char::isDigit).take(4))
    }
}

object CvcRecollectionUi {
    @JvmStatic
    fun screen(lastFour: String, isTestMode: Boolean, cvc: String, onViewAction: Any?, composer: Any?) = draw(composer, 0) {
        @Suppress("UNCHECKED_CAST")
        val act = onViewAction as (CvcRecollectionViewAction) -> Any?
        Column(Modifier.padding(20.dp)) {
            if (isTestMode) Text("TEST MODE")
            Text("Confirm your CVC")
            OutlinedTextField(cvc, { act(CvcRecollectionViewAction.OnCvcChanged(it)) }, label = { Text("CVC for •••• $lastFour") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
            Button({ act(CvcRecollectionViewAction.OnConfirmPressed) }, enabled = complete(cvc)) { Text("Confirm") }
        }
    }

    @JvmStatic
    fun field(lastFour: String, enabled: Boolean, cvc: String, onCvcChanged: Any?, composer: Any?) = draw(composer, 0) {
        @Suppress("UNCHECKED_CAST")
        val change = onCvcChanged as (String) -> Any?
        OutlinedTextField(cvc, { change(it) }, enabled = enabled, label = { Text("CVC for •••• $lastFour") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword))
    }

    @JvmStatic
    fun header(composer: Any?) = draw(composer, 0) { Text("Confirm your CVC", Modifier.padding(vertical = 8.dp)) }
}

/** Handlers of the customer sheet's list (Y6): 20 hands the picked item on, 21 the item to modify. */
class t_2(private val kind: Int, private val onEvent: Function1<*, *>) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val send = onEvent as (Any?) -> Any?
        return send(if (kind == 20) Y6.CustomerSheetViewAction.OnItemSelected(item) else Y6.CustomerSheetViewAction.OnModifyItem(item))
    }
}
