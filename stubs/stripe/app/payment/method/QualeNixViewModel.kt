// Stand-in for the Stripe SDK's payment-method view-model: paying with the entered method's params ends unpaid.
package app.payment.method

import android.util.Log
import androidx.lifecycle.ViewModel
import app.payment.launch.ConfirmOutcome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class QualeNixViewModel(val stateFlow: StateFlow<PaymentStateValue>, val logger: PaymentLogger) : ViewModel() {
    val outcome = MutableStateFlow<ConfirmOutcome?>(null)

    /** Pays with [params]; nothing is charged. */
    suspend fun payClicked(params: Any) {
        outcome.value = ConfirmOutcome.Unpaid
    }
}

/** The form's state: the method's create params once they are complete. */
data class PaymentStateValue(val params: Any?)

/** Writes the SDK's messages to Android's log. */
class PaymentLogger(private val tag: String) {
    fun warn(msg: String, throwable: Throwable?) {
        Log.w(tag, msg, throwable)
    }

    fun log(msg: String) {
        Log.d(tag, msg)
    }
}
