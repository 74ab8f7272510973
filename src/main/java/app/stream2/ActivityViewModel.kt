/*
 * Loads fan activity once, when the view model is created, on a coroutine in viewModelScope. It
 * marks the state as loading, then asks the repository for the org's content under a 10 second
 * limit. It then publishes either a content state that carries a fan profile or an error state.
 * Screens read only the read-only state, while _state is the one mutable holder.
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

/**
 * Fan activity for the session's org ([StreamSession.orgOverride], otherwise a
 * default org id), loaded once with a 10 second timeout.
 */
class ActivityViewModel(
    private val repository: SupabaseRepository,
) : ViewModel() {

    /**
     * Starts in LoadingState with an empty list, so the first collector sees loading before the
     * fetch has run.
     */
    private val _state = MutableStateFlow(MusicFansUiState(LoadingState, emptyList()))
    val state: StateFlow<MusicFansUiState> = _state.asStateFlow()

    init {
        viewModelScope.launch(AppDispatchers.dispatcher) {
            _state.update { it.copy(systemStatus = LoadingState) }
            // A timeout yields null and is handled apart from a failed Result. Both cases show the
            // same error text, but only a failure is reported to Sentry.
            val result = withTimeoutOrNull(10_000L) {
                val orgId = StreamSession.orgOverride ?: DEMO_ORG_ID
                repository.fetchSingleGamma(orgId)
            }
            if (result == null) {
                _state.update {
                    it.copy(systemStatus = ErrorState("Couldn't load your activity. Tap to retry."))
                }
                return@launch
            }
            result
                .onSuccess { content ->
                    _state.update {
                        // An empty list gets EmptyState, and any other list gets
                        // EmptyReviewsState. The state is replaced outright rather than copied.
                        // Three items give a profile count of 3.
                        val log = if (content.isEmpty()) EmptyState("No fan activity yet.") else EmptyReviewsState
                        MusicFansUiState(log, content, FanProfile(repository.authRepository.userEmail, content.size))
                    }
                }
                .onFailure { error ->
                    Sentry.captureException(error)
                    _state.update {
                        it.copy(systemStatus = ErrorState("Couldn't load your activity. Tap to retry."))
                    }
                }
        }
    }
}
