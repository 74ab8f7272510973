// Stand-in for the Stripe SDK's saved payment method editor: its action runs the edit it was given.
package app.payment.saved

class SavedPaymentMutator(private val action: () -> Unit) {
    fun performAction() = action()
}
