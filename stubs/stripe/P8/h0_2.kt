// Stand-in for one of Stripe's text field controllers (com.stripe:paymentsheet, not served): c takes a focus change
package P8

open class h0_2 {
    var lastFocusChange: A2_2? = null
        private set

    fun c(change: A2_2) {
        lastFocusChange = change
    }
}
