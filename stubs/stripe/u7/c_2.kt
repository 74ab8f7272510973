// Stand-in for Stripe's Link analytics reporter (com.stripe:paymentsheet, not served): a records an event and its values
package u7

open class c_2 {
    val events = mutableListOf<Pair<d_2, Map<String, Any?>?>>()

    fun a(event: d_2, params: Map<String, Any?>?) {
        events += event to params
    }
}
