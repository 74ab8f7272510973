// Stand-in for a Stripe form element (com.stripe:paymentsheet, not served) that names the merchant (b)
package k9

class q_2(@JvmField val b: String?)
