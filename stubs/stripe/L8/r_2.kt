// Stand-in for Stripe's polling screen state (com.stripe:paymentsheet, not served): c is its status
package L8

data class r_2(@JvmField val c: q_2)
