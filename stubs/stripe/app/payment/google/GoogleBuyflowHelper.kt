// Stand-in for Stripe's Google Pay confirmation helper: Google Pay can't be reached, so every confirmation ends unpaid.
package app.payment.google

import app.payment.launch.ConfirmOutcome
import app.payment.model.PaymentEntry
import app.payment.sheet.ConfirmArgs
import kotlin.coroutines.Continuation

class GoogleBuyflowHelper {
    companion object {
        /** Confirms [entry] for [args]' intent; answers at once, unpaid. */
        fun confirm(helper: GoogleBuyflowHelper, entry: PaymentEntry, args: ConfirmArgs, continuation: Continuation<Any?>): Any? =
            ConfirmOutcome.Unpaid
    }
}
