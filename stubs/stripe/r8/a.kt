// Stand-in for Stripe's payment-launcher DI (com.stripe:stripe-android, not served): a is the launcher component, holding
// its parts' providers; Provided is one of its R8-merged providers, chosen by kind, whose value is such a component part
package r8

class a(@JvmField val kind: Int, @JvmField val parts: List<Any?>)

open class Provided(private val kind: Int, private vararg val inputs: Any?) : O9.i_2 {
    override fun get(): Any = a(kind, inputs.toList())
}
