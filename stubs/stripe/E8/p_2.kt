// Stand-in for one of Stripe's Link screen states (com.stripe:paymentsheet, not served)
package E8

open class p_2
