// Stand-in for the address fields of Stripe's payment form (com.stripe:paymentsheet, not served)
package address

class AddressFieldSpec(val allowedCountries: Set<*>, val displayFields: Set<String>?, val hideCountry: Boolean) {
    /** The address fields in order, each with its value from [values] or else [fallbackValues]; a country not allowed is left empty. */
    fun transform(values: Map<String, String>, fallbackValues: Map<String, String>?): List<Pair<String, String?>> =
        (displayFields?.toList() ?: FIELDS).filter { !(hideCountry && it == "country") }.map { key ->
            val value = values[key] ?: fallbackValues?.get(key)
            key to if (key == "country" && value !in allowedCountries) null else value
        }

    private companion object {
        val FIELDS = listOf("country", "line1", "line2", "city", "state", "postal_code")
    }
}
