// Stand-ins for Stripe's intents (com.stripe:stripe-android, not served): q3_2 StripeIntent, c1_2 a PaymentIntent (its
// capture method x, status G, client secret s, id A), p2_2 a SetupIntent (status A), X0_2 the capture methods, h1_2 the
// allow-redisplay values (q their API value), F1 a saved PaymentMethod (its type u, whose code is q)
package R7

interface q3_2

class c1_2(
    @JvmField val x: X0_2 = X0_2.Automatic,
    @JvmField val G: Any? = null,
    @JvmField val s: String? = null,
    @JvmField val A: String? = null,
) : q3_2

class p2_2(@JvmField val A: Any? = null) : q3_2

enum class X0_2 { Automatic, AutomaticAsync, Manual }

enum class h1_2(@JvmField val q: String) { UNSPECIFIED("unspecified"), LIMITED("limited"), ALWAYS("always") }

class F1(@JvmField val u: Type?) {
    class Type(@JvmField val q: String)
}
