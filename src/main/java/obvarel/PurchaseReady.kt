/*
 * Holds the outcome of starting a purchase: everything the card payment sheet needs, or a
 * PurchaseFailed with a message.
 */
package obvarel

/**
 * Sealed, so a when over results is checked for exhaustiveness.
 */
sealed interface PurchaseResult

data class PurchaseReady(
    val reviewRequestId: String,
    val clientSecret: String,
    val publishableKey: String,
    val amountCents: Int,
    val currency: String,
    val paymentsLive: Boolean,
) : PurchaseResult {
    override fun toString(): String =
        "Ready(reviewRequestId=$reviewRequestId, clientSecret=$clientSecret, publishableKey=$publishableKey, " +
            "amountCents=$amountCents, currency=$currency, paymentsLive=$paymentsLive)"
}
