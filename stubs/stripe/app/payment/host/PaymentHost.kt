// Stand-in for the Stripe SDK's payment host screen: closing hands over to its close action.
package app.payment.host

class PaymentHost(private val onClose: () -> Unit) {
    fun close() = onClose()
}
