/*
 * Routes each payment result to the view model: b1_2 succeeds with resultState's request id and is
 * skipped when that id is null; a1_2 cancels; c1_2 fails with q's message.
 */
package obvarel

import e0.W
import w8.a1_2
import w8.b1_2
import w8.c1_2
import w8.d1_2

class PaymentResultHandler(
    private val viewModel: ObvaRelViewModel,
    private val resultState: W,
) {
    fun handleResult(result: d1_2) {
        when (result) {
            is b1_2 -> (resultState.value as String?)?.let { viewModel.onPaymentSuccess(it) }
            is a1_2 -> viewModel.onPaymentCanceled()
            is c1_2 -> viewModel.onPaymentFailed(result.q.localizedMessage)
        }
    }
}
