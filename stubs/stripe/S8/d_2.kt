// Stand-in for Stripe's payment sheet view-model (com.stripe:paymentsheet, not served): its selection, and z, which takes
// its events and applies a new selection
package S8

open class d_2 {
    var selection: Any? = null

    @JvmField val z = Events()

    inner class Events {
        fun e(event: Any?) {
            if (event is F8.f_2) selection = event.a
        }
    }
}
