// Stand-in for Stripe's sheet event handler (com.stripe:paymentsheet, not served): f takes an event; the events are kept
package F8

open class d_2 {
    val events = mutableListOf<Any?>()

    open fun f(event: Any?) {
        events += event
    }
}
