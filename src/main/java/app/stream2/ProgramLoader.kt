/*
 * Loads one program and its days into MoveProgramViewModel's state, setting LoadingState first and
 * then an empty, EmptyReviewsState or error state.
 */
package app.stream2

import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspends in the caller's coroutine. A timeout after 10,000 ms or a failed result keeps the
 * previous program and days and changes only the load state.
 */
suspend fun MoveProgramViewModel.loadProgram(programId: String) {
    _state.update { current -> current.copy(state = LoadingState) }
    val result = withTimeoutOrNull(10_000) {
        // Falls back to the default organization when no override is set
        val orgId = StreamSession.getSessionOrgOverride() ?: DEMO_ORG_ID
        repository.fetchByPair(orgId, programId)
    }
    if (result == null) {
        _state.update { current -> current.copy(state = ErrorState("Couldn't load your program. Tap to retry.")) }
        return
    }
    result.fold(
        onSuccess = { data ->
            _state.update { MoveTrainUiState(if (data.program == null) EmptyState("Program not found.") else EmptyReviewsState, data.program, data.days) }
        },
        onFailure = { t ->
            Sentry.captureException(t)
            _state.update { current -> current.copy(state = ErrorState("Couldn't load your program. Tap to retry.")) }
        }
    )
}
