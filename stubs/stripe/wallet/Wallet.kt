// Stand-in for the payment sheet's wallet header parts (com.stripe:paymentsheet, not served): the label, the Google Pay
// button's settings, what the header shows, and a processor of wallet input.
package wallet

import billing.GooglePayBillingArgs
import buttons.ButtonType
import processing.ProcessInput

class CheckoutLabel(val label: String?)

class GooglePayButtonArgs(val buttonType: ButtonType, val allowCreditCards: Boolean, val billingArgs: GooglePayBillingArgs?)

class GooglePayArgs(
    val label: CheckoutLabel?, val buttonArgs: GooglePayButtonArgs?, val enabled: Boolean, val dividerTextRes: Int,
    val onGooglePayPressed: () -> Unit, val onDismiss: () -> Unit,
)

/** Turns wallet input into its result. */
fun interface WalletProcessor {
    fun process(input: ProcessInput): Any?
}
