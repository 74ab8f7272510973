// Stand-in for Stripe's card account range source without a publishable key (com.stripe:stripe-android, not served): it
// finds no range
package B

class q0_2(private val kind: Int) : C6.g_2 {
    override fun ranges(prefix: String): List<String>? = null
}
