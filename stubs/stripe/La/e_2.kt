// Stand-in for Stripe's HTTP client (com.stripe:stripe-core, not served): v is its logger
package La

open class e_2(@JvmField val v: M6.d_2)
