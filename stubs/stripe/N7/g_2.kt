// Stand-in for Stripe's supported payment method (com.stripe:paymentsheet, not served): a_2 is its code
package N7

data class g_2(@JvmField val a_2: String)
