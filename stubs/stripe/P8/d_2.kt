// Stand-in for Stripe's form event that carries the user-requested reuse of the payment method (com.stripe:paymentsheet,
// not served)
package P8

class d_2(@JvmField val a: Any?)
