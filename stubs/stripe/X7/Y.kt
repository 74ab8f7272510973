// Stand-in for the usage-handler provider of Stripe's payment DI (com.stripe:stripe-android, not served)
package X7

class Y(a: Any?, b: Any?, c: Any?, d: Any?, kind: Int) : r8.Provided(kind, a, b, c, d)
