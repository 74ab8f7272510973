// Stand-in for Stripe's small holders (com.stripe:stripe-android, not served): a holds what it was made with
package S

class s_2(@JvmField val a: Any?)
