// Stand-in for Stripe's polling view-model (com.stripe:paymentsheet, not served): b stops its polling
package L8

open class E_2 {
    /** The polling screen's state. */
    @JvmField val s = kotlinx.coroutines.flow.MutableStateFlow(r_2(q_2.Active))

    var polling = true
        private set

    fun b() {
        polling = false
    }
}
