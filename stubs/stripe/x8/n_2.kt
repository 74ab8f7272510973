// Stand-in for Stripe's address form state (com.stripe:paymentsheet, not served): q is its handler, whose b takes the entered address
package x8

class n_2(@JvmField val q: Handler) {
    class Handler {
        @JvmField
        var b: Function1<*, *>? = null
    }
}
