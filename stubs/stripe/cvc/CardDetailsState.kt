// Stand-in for the payment sheet's CVC recollection state (com.stripe:paymentsheet, not served): the card's last four,
// whether the field is enabled, its controller, and the CVC as typed.
package cvc

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The CVC field's controller: the stand-in's CvcFieldModel. */
typealias CvcController = app.cvc.ui.CvcFieldModel

class CardDetailsViewState(val lastFour: String, val isEnabled: Boolean, val controller: CvcController, val cvc: String)

class CardDetailsState(initial: CardDetailsViewState) {
    private val mutableViewState = MutableStateFlow(initial)
    val viewState: StateFlow<CardDetailsViewState> = mutableViewState.asStateFlow()

    fun onValueChanged(cvc: String) {
        val state = mutableViewState.value
        mutableViewState.value = CardDetailsViewState(state.lastFour, state.isEnabled, state.controller, cvc)
    }
}
