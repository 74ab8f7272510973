// Stand-in for the Stripe SDK's confirmation screen view-model: confirming records the outcome, unpaid.
package app.composables

import androidx.lifecycle.ViewModel
import app.payment.launch.ConfirmOutcome
import app.payment.method.PaymentLogger
import kotlinx.coroutines.flow.MutableStateFlow

class ComposablesHolder(val logger: PaymentLogger) : ViewModel() {
    val outcome = MutableStateFlow<ConfirmOutcome?>(null)

    suspend fun composablesCoroutine() {
        outcome.value = ConfirmOutcome.Unpaid
    }
}
