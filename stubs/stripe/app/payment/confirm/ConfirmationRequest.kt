// Stand-in for the Stripe SDK's confirmation request: the intent, the method to confirm with and the options.
package app.payment.confirm

import app.payment.model.UsageOptions
import app.payment.options.PaymentOptions
import app.payment.sheet.ConfirmOptions

/** A payment method (new or saved) with its usage and whether it is saved for later. */
class EntryRequest(val entry: Any, val usage: UsageOptions?, val save: Boolean)

class ConfirmationRequest(
    val target: String,
    val entry: EntryRequest,
    val options: ConfirmOptions,
    val paymentOptions: PaymentOptions?,
    val extras: Map<String, String>?,
)
