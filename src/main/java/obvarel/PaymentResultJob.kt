package obvarel

import kotlinx.coroutines.flow.update

/**
 * Finalizes a completed payment for [bookingId]. The purchase always ends with a
 * "payment received" message; its wording depends on whether the booking was
 * confirmed.
 */
internal suspend fun ObvaRelViewModel.handlePaymentResult(bookingId: String) {
    // Ask the purchase flow whether the booking is confirmed yet.
    val confirmed = purchase.pollForConfirmation(bookingId, service)

    // Purchasing ends here even when confirmation has not arrived yet. The booking id is recorded
    // either way, and only the wording differs.
    uiState.update {
        it.copy(
            isPurchasing = false,
            purchasedReviewRequestId = bookingId,
            purchaseMessage = if (confirmed) {
                "Payment received — matching you with your coach."
            } else {
                "Payment received — confirming your review…"
            },
        )
    }
}
