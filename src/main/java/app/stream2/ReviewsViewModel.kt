/*
 * Loads the org's video reviews once, in init, and exposes them as a read-only StateFlow of
 * MoveReviewUiState. Its state field goes from loading to an empty, loaded or error state. No
 * method here reloads, so the fetch runs only when an instance is created.
 */
package app.stream2

import app.auth2.AppDispatchers
import app.repository.EdgeFunctionClient
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * Fetches video reviews for the current org.
 */
class ReviewsViewModel(
    private val repository: EdgeFunctionClient,
) : ViewModel() {

    /**
     * Starts in LoadingState with no moves, so the screen shows loading before the fetch finishes.
     */
    private val mutableState = MutableStateFlow(MoveReviewUiState(LoadingState, emptyList()))
    val state: StateFlow<MoveReviewUiState> = mutableState.asStateFlow()

    /** The state as the Move screens read it. */
    val s get() = state

    init {
        viewModelScope.launch(AppDispatchers.io) {
            mutableState.update { it.copy(state = LoadingState) }
            // A fetch that takes longer than 10 seconds is cancelled and yields null. That case
            // gets the same error message as a failure but is not sent to Sentry.
            val result = withTimeoutOrNull(10_000) {
                // The session's org override is used when set; otherwise the fixed org id string
                // is sent.
                val orgId = StreamSession.getSessionOrgOverride()
                    ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
                repository.fetchByPairAlt(orgId, null)
            }
            if (result == null) {
                mutableState.update { it.copy(state = ErrorState("Couldn't load reviews. Tap to retry.")) }
                return@launch
            }
            result.onSuccess { moves ->
                mutableState.update {
                    it.copy(
                        state = if (moves.isEmpty()) EmptyState("No video reviews yet.") else EmptyReviewsState,
                        moves = moves,
                    )
                }
            }.onFailure { error ->
                Sentry.captureException(error)
                mutableState.update {
                    it.copy(state = ErrorState("Couldn't load reviews. Tap to retry."))
                }
            }
        }
    }
}
