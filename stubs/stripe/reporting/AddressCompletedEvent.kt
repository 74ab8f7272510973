// Stand-in for Stripe's address element completion event (com.stripe:paymentsheet, not served)
package reporting

data class AddressCompletedEvent(val country: String, val isEditedAddress: Boolean, val editDistance: Int?)
