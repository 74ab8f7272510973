// Stand-in for Stripe's Link sign-up screen arguments (com.stripe:paymentsheet, not served): its values by R8 name, and s
// the callback run on the first show
package H8

class w_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?,
    @JvmField val i: Any?, @JvmField val j: Any?, @JvmField val k: Any?, @JvmField val l: Any?,
    @JvmField val t: Any?, @JvmField val u: Any?, @JvmField val v: Any?,
    @JvmField val s: Function0<Unit>,
)
