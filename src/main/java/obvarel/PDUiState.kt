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
    /** Whether the viewer's plan includes coach reviews, and how many it holds. */
    val hasAccess: Boolean = false,
    val credits: ReviewCredits = ReviewCredits(),
    /** The review request being sent from the sheet, the jersey number it was sent with, and its outcome. */
    val isSubmitting: Boolean = false,
    val jerseyNumber: String? = null,
    val resultMessage: String? = null,
    val errorMessage: String? = null,
    val requiresSignIn: Boolean = false,
) {
    val coaches: CoachesState get() = coachesState
}

/** The reviews a plan holds and how many are used. */
data class ReviewCredits(val total: Int = 0, val used: Int = 0) {
    val exhausted: Boolean get() = used >= total
}

/** The screen state under the name the player screens use. */
typealias PdUiState = PDUiState

/** The loaded coaches under the name the player screens use. */
typealias LoadedState2 = CoachesLoaded
