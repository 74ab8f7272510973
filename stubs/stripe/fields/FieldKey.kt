// Stand-in for Stripe's form field identifiers (IdentifierSpec, com.stripe:stripe-ui-core, not served) of the address form
package fields

data class FieldKey(val value: String) {
    companion object {
        val NAME = FieldKey("name")
        val PHONE = FieldKey("phone")
        val LINE1 = FieldKey("line1")
        val LINE2 = FieldKey("line2")
        val CITY = FieldKey("city")
        val STATE = FieldKey("state")
        val POSTAL_CODE = FieldKey("postal_code")
        val COUNTRY = FieldKey("country")
    }
}
