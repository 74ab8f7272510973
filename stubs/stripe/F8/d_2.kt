// Stand-in for Stripe's sheet event handler (com.stripe:paymentsheet, not served): f takes an event (the events are
// kept), c closes the sheet
package F8

open class d_2 {
    val events = mutableListOf<Any?>()

    var closed = false
        private set

    open fun f(event: Any?) {
        events.add(event)
    }

    fun c() {
        closed = true
    }
}
