// Stand-in for Stripe's API request (com.stripe:stripe-core, not served): f() is its URL; its method and headers
package U6

open class Q_2(
    private val url: String,
    @JvmField val method: String = "GET",
    @JvmField val headers: Map<String, String> = emptyMap(),
) {
    fun f(): String = url
}
