// Stand-in for Stripe's CardBrand (com.stripe:stripe-android, not served): a card's network and its CVC length.
package com.stripe.android.model

enum class CardBrand(val cvcLength: Int) {
    AmericanExpress(4), Discover(3), JCB(3), DinersClub(3), Visa(3), MasterCard(3), UnionPay(3), CartesBancaires(3), Unknown(3);

    /** The number of CVC digits. */
    fun length(): Int = cvcLength

    /** The most CVC digits the brand takes. */
    fun a(): Int = cvcLength

    companion object {
        /** The brand whose name matches [code], ignoring case, or Unknown. */
        fun fromCode(code: String?): CardBrand = entries.firstOrNull { it.name.equals(code, ignoreCase = true) } ?: Unknown
    }
}
