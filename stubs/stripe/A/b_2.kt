// Stand-in for Stripe's in-memory card account range store (com.stripe:stripe-android, not served)
package A

class b_2(private val kind: Int) {
    val values = mutableMapOf<String, List<String>>()
}
