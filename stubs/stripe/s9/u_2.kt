// Stand-in for Stripe's formatted label (com.stripe:paymentsheet, not served): q holds the label's format arguments (r)
package s9

class u_2(@JvmField val q: Args) {
    class Args(@JvmField val r: Array<Any?>)
}
