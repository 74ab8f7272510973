// Stand-in for Stripe's saved method removal callback (com.stripe:paymentsheet, not served), by kind: the method removed
// is handed to the selection state
package removal

class RemovalCallback(val kind: Int, private val state: saved.SavedSelectionState) : (Any?) -> Unit {
    override fun invoke(method: Any?) = state.onPaymentMethodRemoved(method)
}
