// Stand-in for Stripe's polling view-model (com.stripe:paymentsheet, not served): b stops its polling
package L8

open class E_2 {
    var polling = true
        private set

    fun b() {
        polling = false
    }
}
