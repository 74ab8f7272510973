// Stand-in for Stripe's saved payment method row (com.stripe:stripe-android, not served): the method the row shows
package app.payment.methods

import com.stripe.android.model.PaymentMethod

class PaymentMethodRowState(val paymentMethod: PaymentMethod)
