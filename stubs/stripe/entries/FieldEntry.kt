// Stand-in for Stripe's form field entry (com.stripe:paymentsheet, not served): a value and whether it is complete
package entries

data class FieldEntry(val value: String, val isComplete: Boolean)
