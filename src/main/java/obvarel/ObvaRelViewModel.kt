package obvarel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.AuthRepository
import app.auth.session.AuthEventBus
import app.auth2.SessionTracker
import app.repository.resetPassword

/**
 * Starts with the default launch status, polling cleared and no pending payment intent.
 */
class ObvaRelViewModel(
    internal val service: ObvaRelService,
    internal val purchase: StripePurchase,
    internal val authRepository: AuthRepository,
    private val authEventBus: AuthEventBus,
) : ViewModel() {

    private val _state = MutableStateFlow(
        PDUiState(PDLaunchStatus.DEFAULT, false, CoachesInitial, null, false, null, null, null, false, PollClear, ""),
    )
    val uiState = _state

    internal var sportName = ""
    private var pendingSport: String? = null

    internal var sports: List<Sport> = emptyList()
    internal var selectedSport = Sport.BASKETBALL

    private var _pendingPinId: String? = null
    private var _pendingSport: String? = null
    private var _loaded = false

    /**
     * Counts as logged in only when a fresh access token is non-null and non-blank.
     */
    suspend fun isLoggedIn(): Boolean = !authRepository.getFreshAccessToken().isNullOrBlank()

    /**
     * Resets the poll action to PollClear before polling again, so a stale action is not acted on.
     */
    fun restartPolling() {
        _state.update { it.copy(reviewState = PollClear) }
        viewModelScope.launch { pollReviewStatus(null) }
    }

    private fun clearError() {
        _state.update { it.copy(coachesState = CoachesIdle) }
    }

    /**
     * Coaches state goes back to idle before the reload, so an earlier error is not shown for the
     * new sport.
     */
    fun onSportSelected(sportValue: String) {
        clearError()
        viewModelScope.launch { loadReviewStatus(sportValue) }
    }

    fun onPaymentSuccess(reviewRequestId: String) {
        viewModelScope.launch { confirmPayment(reviewRequestId) }
    }

    /**
     * Cancelling only ends the in-progress flag and leaves any earlier payment error in place.
     */
    fun onPaymentCanceled() {
        _state.update { it.copy(isPurchasing = false) }
    }

    /**
     * A null message falls back to a generic retry prompt.
     */
    fun onPaymentFailed(message: String?) {
        _state.update {
            it.copy(
                isPurchasing = false,
                purchaseMessage = message ?: "Payment didn't go through. Please try again.",
            )
        }
    }

    /**
     * Called after the payment sheet launch, so the same intent is not launched again.
     */
    fun clearPendingIntent() {
        _state.update { it.copy(pendingIntent = null) }
    }

    internal var rosterId: String? = null

    /** The game whose review the purchase sheet is open for. */
    var reviewEventId: String? = null

    /** The player the review is for, by roster id. */
    val playerId: String? get() = rosterId

    /** The jersey number typed in the sheet, if any. */
    val pendingJerseyNumber: String? get() = _state.value.enteredJerseyNumber.ifBlank { null }

    val eventTracker = SessionTracker()

    /** Emails [email] a link to sign in with (the password-reset link); a failure's message goes to [onError]. */
    suspend fun sendSignInLink(email: String, onError: (String) -> Unit) {
        authRepository.resetPassword(email)
            .onSuccess { _state.update { it.copy(resultMessage = "Check $email for a link to sign in.", errorMessage = null) } }
            .onFailure { onError(it.message ?: "Couldn't send the sign-in link.") }
    }

    /** Sends the review request for [reviewEventId]'s game with the player's [jerseyNumber]; the payment sheet opens on its intent. */
    suspend fun submitReview(jerseyNumber: String?, note: String?) {
        _state.update { it.copy(enteredJerseyNumber = jerseyNumber.orEmpty(), isPurchasing = true, purchaseMessage = null, needsSignIn = false) }
        prepareIntent(reviewEventId.orEmpty(), note)
        _state.update {
            it.copy(isSubmitting = false, jerseyNumber = jerseyNumber ?: it.jerseyNumber, errorMessage = it.purchaseMessage, requiresSignIn = it.needsSignIn)
        }
    }

    /**
     * Loads the launch status and, where pro-dev is live for the selected sport (launched, enough
     * active coaches, the sport enabled), that sport's coaches.
     */
    internal suspend fun loadReviewStatus(sportValue: String?) {
        Sport.entries.firstOrNull { it.code == sportValue }?.let { selectedSport = it }
        val launch = try {
            service.fetchLaunchStatus()
        } catch (e: Throwable) {
            _state.update { it.copy(launchLoaded = true, coachesState = CoachesFailed(e.message ?: "Couldn't load coaches.")) }
            return
        }
        _state.update { it.copy(launch = launch, launchLoaded = true) }
        if (!isLive(launch)) {
            _state.update { it.copy(coachesState = CoachesIdle) }
            return
        }
        val sport = selectedSport
        val coaches = try {
            CoachesLoaded(service.listCoaches(sport, null))
        } catch (e: Throwable) {
            CoachesFailed(e.message ?: "Couldn't load coaches.")
        }
        // Coaches that come back after another sport was picked are dropped: that sport's own load sets the state.
        if (sport == selectedSport) _state.update { it.copy(coachesState = coaches) }
    }

    fun isLive(launch: PDLaunchStatus, sport: Sport = selectedSport): Boolean =
        launch.launched && launch.activeCoachCount >= launch.minRequired && sport.code in launch.enabledSports

    /** Adds [email] to the waitlist for the selected sport. */
    fun joinWaitlist(email: String) {
        viewModelScope.launch {
            val message = try {
                service.joinWaitlist(email.trim(), selectedSport)
                "You're on the waitlist. We'll email you when coach reviews open."
            } catch (e: Throwable) {
                (e as? ApiException)?.let { common.ErrorMessages.messageFor(it.code) } ?: "Couldn't join the waitlist. Please try again."
            }
            _state.update { it.copy(purchaseMessage = message) }
        }
    }

    fun selectCoach(coach: PDCoach?) {
        _state.update { it.copy(selectedCoach = coach) }
    }

    /**
     * Prepares the purchase of a review of the tab's game ([reviewEventId]) by the coach [coachId] (the selected coach while
     * no loaded coach has that id), with the [note] (blank: none); the payment sheet opens on its pending intent.
     */
    fun requestReview(note: String?, coachId: String?) {
        val eventId = reviewEventId ?: return
        if (_state.value.isPurchasing) return
        (_state.value.coachesState as? CoachesLoaded)?.coaches?.firstOrNull { it.id == coachId }?.let(::selectCoach)
        _state.update { it.copy(isPurchasing = true, purchaseMessage = null, needsSignIn = false) }
        viewModelScope.launch { prepareIntent(eventId, note?.trim()?.ifEmpty { null }) }
    }

    private suspend fun confirmPayment(reviewRequestId: String) = handlePaymentResult(reviewRequestId)

    /** Loads the purchased review once the coach has delivered it. */
    private suspend fun pollReviewStatus(requestId: String?) {
        val id = requestId ?: _state.value.purchasedReviewRequestId ?: return
        if (runCatching { service.fetchRequestStatus(id) }.getOrNull() == "delivered") loadReview(id)
    }
}
