// Stand-in for Stripe's CardFunding (com.stripe:stripe-android, not served): a card's funding kind by its API code.
package com.stripe.android.model

enum class CardFunding(val code: String) {
    Credit("credit"), Debit("debit"), Prepaid("prepaid"), Unknown("unknown");

    companion object {
        /** The funding kind whose code is [code], or null. */
        fun fromCode(code: String?): CardFunding? = entries.firstOrNull { it.code == code }
    }
}
