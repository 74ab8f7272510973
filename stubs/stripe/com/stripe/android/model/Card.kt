// Stand-in for Stripe's Card model (com.stripe:stripe-android, not served): a card's fields as the API's card object gives them.
package com.stripe.android.model

data class Card(
    val expMonth: Int?,
    val expYear: Int?,
    val name: String?,
    val addressLine1: String?,
    val addressLine1Check: String?,
    val addressLine2: String?,
    val addressCity: String?,
    val addressState: String?,
    val addressZip: String?,
    val addressZipCheck: String?,
    val addressCountry: String?,
    val last4: String?,
    val brand: CardBrand,
    val funding: CardFunding?,
    val fingerprint: String?,
    val country: String?,
    val currency: String?,
    val customerId: String?,
    val cvcCheck: String?,
    val id: String?,
    val tokenizationMethod: TokenizationMethod?,
)
