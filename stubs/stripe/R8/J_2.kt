// Stand-in for Stripe's form event that carries a payment method code (com.stripe:paymentsheet, not served)
package R8

data class J_2(@JvmField val a: String?)
