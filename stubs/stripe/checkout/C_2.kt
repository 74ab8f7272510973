// Stand-in for the web-intent handler provider of Stripe's payment DI (com.stripe:stripe-android, not served)
package checkout

class C_2(
    a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?,
) : r8.Provided(0, a, b, c, d, e, f, g, h, i)
