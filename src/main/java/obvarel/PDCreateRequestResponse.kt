/*
 * Models the reply after creating a review request: its id, the price and optional payment
 * details.
 */
package obvarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * amountCents counts minor units, so 1999 with the default currency usd is 19.99 dollars;
 * paymentsLive defaults to false.
 */
@Serializable
@SerialName("tv.privelor.appspace.ui.screens.vertical.stream.screens.obvarel.PDCreateRequestResponse")
data class PDCreateRequestResponse(
    @SerialName("review_request_id") val reviewRequestId: String,
    @SerialName("client_secret") val clientSecret: String? = null,
    @SerialName("amount_cents") val amountCents: Int,
    val currency: String = "usd",
    @SerialName("payments_live") val paymentsLive: Boolean = false,
    @SerialName("publishable_key") val publishableKey: String? = null,
    @SerialName("merchant_country") val merchantCountry: String? = null,
)
