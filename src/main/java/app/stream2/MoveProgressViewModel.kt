/*
 * Loads the bookings list for the session org once, when the view model is created, and exposes it
 * through stateFlow and its alias s. The fetch has a 10-second limit. A timeout and a failure show
 * the same retry message, but only a failure is reported to Sentry. A non-empty list stores the
 * bookings with EmptyReviewsState.
 */
package app.stream2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.repository.SupabaseRepository
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class MoveProgressViewModel(
    private val repository: SupabaseRepository
) : ViewModel() {
    private val state = MutableStateFlow(MoveProgressUiState())
    val stateFlow: StateFlow<MoveProgressUiState> = state.asStateFlow()

    /** The state as the Move screens read it. */
    val s get() = stateFlow

    init {
        viewModelScope.launch(AppDispatchers.main) {
            state.update { it.copy(state = LoadingState) }
            // withTimeoutOrNull cancels the block after 10 000 ms and returns null. The org lookup
            // is inside the block, so it counts toward the limit.
            val result = withTimeoutOrNull(10_000L) {
                val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
                repository.fetchSingleGamma(orgId)
            }
            // A timeout yields null, and return@launch stops here before the Result handlers run.
            if (result == null) {
                state.update { it.copy(state = ErrorState("Couldn't load your progress. Tap to retry.")) }
                return@launch
            }
            result
                .onSuccess { bookings ->
                    state.update {
                        it.copy(
                            state = if (bookings.isEmpty()) Empty("No activity yet.") else
                                EmptyReviewsState,
                            bookings = bookings
                        )
                    }
                }
                .onFailure {
                    Sentry.captureException(it)
                    state.update { s -> s.copy(state = ErrorState("Couldn't load your progress. Tap to retry.")) }
                }
        }
    }
}
