// Stand-in for the redirect handler provider of Stripe's payment DI (com.stripe:stripe-android, not served)
package C6

class s_2(a: Any?, b: Any?, c: Any?, kind: Int) : r8.Provided(kind, a, b, c)
