// Stand-in for Stripe's payment method metadata (com.stripe:paymentsheet, not served)
package O7

open class o_2
