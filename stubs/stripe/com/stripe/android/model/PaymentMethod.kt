// Stand-in for Stripe's PaymentMethod (com.stripe:stripe-android, not served): a saved method's type and the last four
// digits of its card or bank account.
package com.stripe.android.model

data class PaymentMethod(
    val id: String?,
    val type: Type?,
    val card: Details? = null,
    val sepaDebit: Details? = null,
    val usBankAccount: Details? = null,
) {
    enum class Type { Card, SepaDebit, USBankAccount }

    /** A card's or an account's last four digits, and a card's network. */
    data class Details(val last4: String?, val brand: CardBrand? = null)
}
