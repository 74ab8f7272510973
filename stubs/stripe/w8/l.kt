// Stand-in for the payment sheet's saved payment method row (com.stripe:paymentsheet, not served): a() is its display
// name, b the method.
package w8

import com.stripe.android.model.PaymentMethod

class l(private val displayName: String, @JvmField val b: PaymentMethod) {
    fun a(): String = displayName
}
