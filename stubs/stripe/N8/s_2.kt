// Stand-in for the component provider of Stripe's payment-launcher DI (com.stripe:stripe-android, not served): its
// value is the launcher component (r8.a) over the given providers
package N8

class s_2(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, kind: Int) : r8.Provided(kind, a, b, c, d, e)
