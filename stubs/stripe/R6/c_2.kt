// Stand-in for Stripe's Country (com.stripe:stripe-android, not served): its code (q)
package R6

class c_2(@JvmField val q: String)
