// Stand-in for the bank account collection controller (com.stripe:paymentsheet, not served): a() resets it, v its
// dismiss action, r its event reporter (a(event, extra))
package J7

class r_2(@JvmField val v: Function0<*>, @JvmField val r: Reporter = Reporter()) {
    var reset = false
        private set

    fun a() {
        reset = true
    }

    class Reporter {
        val events = mutableListOf<Any>()
        fun a(event: Any, extra: Any?) {
            events += event
        }
    }
}
