package obvarel

/** Snapshot the screen renders against. */
data class PDUiState(
    val launch: PDLaunchStatus,
    val launchLoaded: Boolean,
    val coachesState: CoachesState,
    val selectedCoach: PDCoach?,
    val isPurchasing: Boolean,
    val pendingIntent: PurchaseReady?,
    val purchasedReviewRequestId: String?,
    val purchaseMessage: String?,
    val needsSignIn: Boolean,
    val reviewState: ObvaRelEvent,
    val enteredJerseyNumber: String,
)
