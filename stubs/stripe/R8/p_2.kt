// Stand-in for Stripe's payment method list interactor (com.stripe:paymentsheet, not served): b takes an event; the
// selected code follows it
package R8

open class p_2 {
    var selectedCode: String? = null
        private set

    fun b(event: J_2) {
        selectedCode = event.a
    }
}
