// Stand-in for Stripe's sheet event that carries a new selection (com.stripe:paymentsheet, not served)
package F8

class f_2(@JvmField val a: Any?)
