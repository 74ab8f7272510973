// Stand-in for Stripe's payment form interactor (com.stripe:paymentsheet, not served): a takes a form event; the events
// are kept
package R8

open class q_2 {
    val events = mutableListOf<Q_2>()

    fun a(event: Q_2) {
        events += event
    }
}
