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

/**
 * Starts with the default launch status, polling cleared and no pending payment intent.
 */
class ObvaRelViewModel(
    private val service: ObvaRelService,
    private val purchase: PurchaseService,
    private val authRepository: AuthRepository,
    private val authEventBus: AuthEventBus,
) : ViewModel() {

    private val _state = MutableStateFlow(
        PdUiState(PDLaunchStatus.DEFAULT, false, PollClear, null, false, null, null, null, false, CoachesInitial, ""),
    )
    val uiState: StateFlow<PdUiState> = _state.asStateFlow()

    private var sportName = ""
    private var pendingSport: String? = null

    private var sports: List<Sport> = emptyList()
    private var selectedSport = Sport.BASKETBALL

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
        _state.update { it.copy(pollAction = PollClear) }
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
        _state.update { it.copy(isPaymentInProgress = false) }
    }

    /**
     * A null message falls back to a generic retry prompt.
     */
    fun onPaymentFailed(message: String?) {
        _state.update {
            it.copy(
                isPaymentInProgress = false,
                paymentError = message ?: "Payment didn't go through. Please try again.",
            )
        }
    }

    /**
     * Called after the payment sheet launch, so the same intent is not launched again.
     */
    fun clearPendingIntent() {
        _state.update { it.copy(pendingIntent = null) }
    }
}
