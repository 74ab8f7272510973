// Stand-in for Stripe's ShippingMethod (com.stripe:stripe-android, not served): a shipping option and its price.
package com.stripe.android.model

data class ShippingMethod(val label: String, val identifier: String, val amount: Long, val currency: String, val detail: String? = null)
