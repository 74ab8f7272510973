// Stand-in for Stripe's PaymentMethod (com.stripe:stripe-android, not served): a saved method's id, type and last digits
package com.stripe.android.model

data class PaymentMethod(val id: String?, val type: String?, val last4: String? = null)
