// Stand-ins for Stripe's request parts (com.stripe:stripe-android, not served): k the analytics request factory for a
// key, p_2 the request executor, M_2 the headers every request carries
package U6

class k(@JvmField val publishableKey: String, private val kind: Int, private val extra: Any?)

class p_2

class M_2 {
    fun a(extra: Any?): Map<String, String> = mapOf("Accept-Charset" to "UTF-8")
}
