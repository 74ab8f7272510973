// Stand-ins for Stripe's billing params (com.stripe:stripe-android, not served): the address (c_2), the billing details
// (m1), as the params map that the API takes
package R7

class c_2(
    @JvmField val city: String?,
    @JvmField val country: String?,
    @JvmField val line1: String?,
    @JvmField val line2: String?,
    @JvmField val postalCode: String?,
    @JvmField val state: String?,
) {
    fun toParamMap(): Map<String, Any?> = mapOf(
        "city" to city, "country" to country, "line1" to line1, "line2" to line2,
        "postal_code" to postalCode, "state" to state,
    )
}

class m1(@JvmField val address: c_2?, @JvmField val email: String?, @JvmField val name: String?, @JvmField val phone: String?) {
    fun toParamMap(): Map<String, Any?> =
        mapOf("address" to address?.toParamMap(), "email" to email, "name" to name, "phone" to phone)
}
