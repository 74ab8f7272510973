// Stand-ins for Stripe's card details section (com.stripe:paymentsheet and stripe-ui-core, not served): V_2 the section's
// controller (r the card details element, s whether card scan is on, q the session id the scan reports with), the element
// chain down to the card number's controller (g takes a scan result), X_2 the scan result callback, E1_2.b the scan button
package app.scan

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import kotlinx.coroutines.flow.MutableStateFlow

class V_2(@JvmField val r: CardDetailsElement, @JvmField val s: Boolean, @JvmField val q: String?)

class CardDetailsElement(@JvmField val c: CardDetailsController)

class CardDetailsController(@JvmField val r: CardNumberElement)

class CardNumberElement(@JvmField val c: CardNumberController)

/** The card number typed or scanned. */
class CardNumberController {
    @JvmField val number = MutableStateFlow("")

    /** A completed scan fills the number in; a canceled one leaves it. */
    fun g(result: CardScanSheetResult) {
        if (result is CardScanSheetResult.Completed) number.value = result.pan
    }
}

/** Hands a scan's result to the section's card number. */
class X_2(private val controller: V_2) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        app.roster.CoachUi.forwardScanResult(controller, result as CardScanSheetResult)
        return Unit
    }
}

object E1_2 {
    /** The scan button: with no card scanner on this device, a scan ends canceled. */
    @JvmStatic
    fun b(enabled: Boolean, sessionId: String?, onResult: Function1<*, *>, composer: Any?, changed: Int) {
        val button: @Composable () -> Unit = {
            TextButton(onClick = {
                @Suppress("UNCHECKED_CAST")
                (onResult as (Any?) -> Any?).invoke(CardScanSheetResult.Canceled)
            }, enabled = enabled) { Text("Scan card") }
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
