// Stand-in for Stripe's customer state (com.stripe:paymentsheet, not served): the customer's saved payment methods and
// the address type of the address element
package customer

import kotlinx.coroutines.flow.MutableStateFlow

typealias PaymentMethod = com.stripe.android.model.PaymentMethod

/** The customer's saved payment methods, as the sheet shows them. */
class CustomerStateHolder(methods: List<PaymentMethod> = emptyList()) {
    val paymentMethods = MutableStateFlow(methods)
}

/** A postal address. */
data class Address(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?,
)
