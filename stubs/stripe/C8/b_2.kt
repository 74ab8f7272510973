// Stand-in for Stripe's form field values (com.stripe:paymentsheet, not served): the entered values by field
package C8

class b_2(@JvmField val values: Map<String, String?> = emptyMap())
