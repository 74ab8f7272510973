/*
 * Loads the coach list once, when the view model is created, and publishes the outcome through a
 * read-only StateFlow. The load first sets LoadingState and then asks the repository. It ends in
 * one of three states: an empty-list message, EmptyReviewsState with the coaches, or a retry
 * error.
 */
package app.stream2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.repository.SupabaseRepository
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MoveCoachViewModel(
    private val repository: SupabaseRepository
) : ViewModel() {
    private val state = MutableStateFlow(MoveCoachUiState(LoadingState, null, emptyList()))
    val stateFlow: StateFlow<MoveCoachUiState> = state.asStateFlow()

    init {
        viewModelScope.launch(AppDispatchers.main) {
            state.update { it.copy(state = LoadingState) }
            // runCatching turns any exception thrown by getCoaches into a failure, so an error
            // ends in ErrorState rather than escaping the coroutine.
            runCatching { repository.getCoaches() }
                .onSuccess { coaches ->
                    state.update {
                        it.copy(
                            state = if (coaches.isEmpty()) Empty("No coaches found.") else EmptyReviewsState,
                            coaches = coaches
                        )
                    }
                }
                .onFailure {
                    Sentry.captureException(it)
                    // On failure only the state field changes, and coaches keep their previous
                    // value.
                    state.update { s -> s.copy(state = ErrorState("Couldn't load coaches. Tap to retry.")) }
                }
        }
    }
}
