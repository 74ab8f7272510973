// Stand-in for the payment sheet's edit-card parts (com.stripe:paymentsheet, not served): a brand choice, the CVC and
// last-four elements, the interactor that holds the card being edited, and the primary button.
package editcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import shared.CardBrandElement
import strings.ResolvableString

/** A card brand that may be picked, by its code and name. */
class CardBrandChoice(val code: String, val name: String) : app.ui.CardInputState

/** The CVC typed so far; an error while it is too short for the brand. */
class CvcElement(val cvc: String, private val length: Int) : app.ui.CardInputHandlers {
    fun error(): ResolvableString? =
        if (cvc.isNotEmpty() && cvc.length != length) ResolvableString.Formatted(app.payment.R.string.stripe_invalid_cvc, emptyArray()) else null
}

/** The card's last four digits. */
class LastFourElement(val lastFour: String?) : app.ui.CardInputConfig

/** What the edit-card form shows. */
class EditCardState(
    val showCardNumber: Boolean, val cardNumber: CardBrandChoice, val lastFour: LastFourElement, val cvc: CvcElement,
    val cardBrand: CardBrandElement?, val brandChoices: List<CardBrandChoice>, val brandIconRes: Int,
)

/** Holds the card being edited; each change replaces the state. */
class EditCardDetailsInteractor(initial: EditCardState, private val cvcLength: Int) {
    private val mutableState = MutableStateFlow(initial)
    val state: StateFlow<EditCardState> = mutableState.asStateFlow()

    fun onCardNumberChange(choice: CardBrandChoice) {
        mutableState.value = with(mutableState.value) {
            EditCardState(showCardNumber, choice, lastFour, cvc, cardBrand, brandChoices, brandIconRes)
        }
    }

    fun onCvcChange(cvc: String) {
        mutableState.value = with(mutableState.value) {
            EditCardState(showCardNumber, cardNumber, lastFour, CvcElement(cvc, cvcLength), cardBrand, brandChoices, brandIconRes)
        }
    }

    fun onExpiryChange(expiry: String) {
        mutableState.value.cardBrand?.onExpiryChange(expiry)
    }
}

/** The sheet's main button; [locked] adds nothing here. */
@Composable
fun PrimaryButton(label: String, locked: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Button(onClick, Modifier.fillMaxWidth(), enabled) { Text(label) }
}
