// Stand-in for the next-action handler provider of Stripe's payment DI (com.stripe:stripe-android, not served)
package A7

class y_2(
    a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, kind: Int,
) : r8.Provided(kind, a, b, c, d, e, f, g, h)
