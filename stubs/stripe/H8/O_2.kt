// Stand-in for Stripe's Link sign-up screen state (com.stripe:paymentsheet, not served): the arguments' values with a new
// account state (d) and screen state (k)
package H8

class O_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: G8.a,
    @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?,
    @JvmField val i: Any?, @JvmField val j: Any?, @JvmField val k: E8.p_2?, @JvmField val l: Any?,
    @JvmField val m: Any?, @JvmField val n: Any?, @JvmField val o: Any?, @JvmField val p: Any?,
)
