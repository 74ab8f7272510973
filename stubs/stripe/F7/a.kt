// Stand-in for one of Stripe's Link sign-up results (com.stripe:paymentsheet, not served): the value a Link callback takes
package F7

class a(@JvmField val value: Any? = null)
