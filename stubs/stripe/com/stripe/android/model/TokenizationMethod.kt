// Stand-in for Stripe's TokenizationMethod (com.stripe:stripe-android, not served): the wallet that tokenized a card, by its API code.
package com.stripe.android.model

enum class TokenizationMethod(val code: String) {
    ApplePay("apple_pay"), GooglePay("google_pay"), Masterpass("masterpass"), VisaCheckout("visa_checkout");

    companion object {
        /** The method whose code is [code], or null. */
        fun fromCode(code: String?): TokenizationMethod? = entries.firstOrNull { it.code == code }
    }
}
