// Stand-in for the Stripe SDK's payment confirmer: nothing is charged, every confirmation ends unpaid.
package app.payment.launch

import app.payment.model.PaymentEntry
import app.payment.sheet.ConfirmArgs
import javax.inject.Provider

/** The outcome of a confirmation; the stand-in only ever gives [Unpaid]. */
sealed interface ConfirmOutcome {
    data object Unpaid : ConfirmOutcome
}

class Confirmer {
    fun confirm(entry: PaymentEntry, args: ConfirmArgs, callback: ConfirmCallback): ConfirmOutcome {
        val outcome = ConfirmOutcome.Unpaid
        callback(outcome)
        return outcome
    }
}

/** Gives a confirmer for each confirmation and keeps the last outcome. */
class ConfirmerHolder(val provider: Provider<Confirmer>) {
    var lastOutcome: ConfirmOutcome? = null
}

/** Hands a confirmation's outcome back to its [holder]. */
class ConfirmCallback(val holder: ConfirmerHolder, val kind: Int) : (ConfirmOutcome) -> Unit {
    override fun invoke(outcome: ConfirmOutcome) {
        holder.lastOutcome = outcome
    }
}
