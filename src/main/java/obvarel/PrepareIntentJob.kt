package obvarel

import android.util.Log
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

/**
 * Prepare a purchase (does NOT open it). Sets [PdUiState.pendingIntent] on success.
 * On a failure result sets [PdUiState.purchaseMessage] and [PdUiState.needsSignIn].
 *
 * A non-null [selectedCoach] forces an EXPLICIT_PICK at that coach's price tier;
 * otherwise the request is MATCH_ME at tier D1.
 */
internal suspend fun ObvaRelViewModel.prepareIntent(reviewId: String, intentNote: String?) {
    try {
        // Sign-in is checked before any request is built, so a logged-out user never reaches the
        // purchase flow.
        if (!isLoggedIn()) {
            uiState.update { it.copy(isPurchasing = false, purchaseMessage = "Please sign in to book a coach review.", needsSignIn = true) }
            return
        }
        // Price by the selected coach's tier when one was picked; otherwise
        // tier D1. A picked coach always prices EXPLICIT_PICK.
        val coach = uiState.value.selectedCoach
        // If fromLevel gives null for the coach's level, the price falls back to D1 while the mode
        // stays EXPLICIT_PICK.
        val tier = coach?.let { PriceTier.fromLevel(it.levelRaw) } ?: PriceTier.D1
        val mode = if (coach == null) CoachMatchMode.MATCH_ME else CoachMatchMode.EXPLICIT_PICK
        val request = PDCreateRequestBody(
            eventId = reviewId,
            rosterId = rosterId,
            jerseyNumberText = uiState.value.enteredJerseyNumber.ifBlank { null },
            sportCode = selectedSport.code,
            requestedLevel = tier.level,
            assignmentMode = mode.value,
            coachId = coach?.id,
            parentInstruction = intentNote,
        )
        val result = purchase.startPurchase(
            body = request,
            api = service,
        )
        when (result) {
            is PurchaseReady -> {
                // Report when the price shown for the selected coach differs from
                // the server's; the server's intent is used either way.
                val shown = uiState.value.selectedCoach?.priceCents
                // Both values are in cents. A coach without priceCents skips the check, and a
                // mismatch never stops the intent from being stored.
                if (shown != null && shown != result.amountCents) {
                    val msg = "PD price mismatch: shown=$shown server=${result.amountCents} coach=${uiState.value.selectedCoach?.id}"
                    Log.w("ObvaRelVM", msg)
                    Sentry.captureException(IllegalStateException(msg))
                }
                // isPurchasing is left set on success. Only the failure and exception paths clear
                // it.
                uiState.update { it.copy(pendingIntent = result) }
            }
            is PurchaseFailed -> uiState.update {
                it.copy(isPurchasing = false, purchaseMessage = result.message, needsSignIn = result.needsSignIn)
            }
        }
    } catch (e: Throwable) {
        // Any throw, including one from the sign-in check, ends the purchase with a generic
        // message and leaves needsSignIn unchanged.
        Log.e("ObvaRelVM", "prepareIntent threw: ${e.message}", e)
        Sentry.captureException(e)
        uiState.update { it.copy(isPurchasing = false, purchaseMessage = "Couldn't start your review. Please try again.") }
    }
}
