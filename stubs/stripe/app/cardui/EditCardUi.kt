// Stand-in for the payment sheet's edit-card form (com.stripe:paymentsheet, not served): the card's brand, last four
// digits and CVC, drawn in plain Material
package app.cardui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import editcard.EditCardState

object EditCardUi {
    @JvmStatic
    fun EditCard(state: EditCardState, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            Column {
                Text(state.cardNumber.name)
                if (state.showCardNumber) Text("•••• ${state.lastFour.lastFour ?: ""}")
                Text("CVC ${state.cvc.cvc}")
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
