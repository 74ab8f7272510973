// Stand-in for Stripe's Link account state (com.stripe:paymentsheet, not served): the value a Link screen state is rebuilt with
package G8

class a(@JvmField val value: Any? = null)
