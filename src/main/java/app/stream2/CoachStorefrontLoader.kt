/*
 * Drives the coach storefront screen: it marks the state loading, fetches with a ten-second limit,
 * and then writes an error, empty or loaded state.
 */
package app.stream2

import io.sentry.Sentry
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun loadCoachStorefront(
    viewModel: CoachStorefrontViewModel
) {
    val state = viewModel.state
    // Retries compareAndSet on the latest value until it wins, which keeps any concurrent update.
    while (true) {
        val currentState = state.value
        if (state.compareAndSet(currentState, currentState.copy(state = LoadingState))) {
            break
        }
    }

    val result = withTimeoutOrNull(10_000L) {
        fetchCoachStorefront(viewModel)
    }

    // withTimeoutOrNull yields null when the ten seconds run out. A timeout and a failed Result
    // show the same retry message, but only a failure goes to Sentry.
    if (result == null) {
        while (true) {
            val currentState = state.value
            if (state.compareAndSet(currentState, currentState.copy(state = ErrorState("Couldn't load the coach storefront. Tap to retry.")))) {
                break
            }
        }
        return
    }

    val exception = result.exceptionOrNull()
    if (exception != null) {
        Sentry.captureException(exception)
        while (true) {
            val currentState = state.value
            if (state.compareAndSet(currentState, currentState.copy(state = ErrorState("Couldn't load the coach storefront. Tap to retry.")))) {
                break
            }
        }
        return
    }

    val data = result.getOrThrow()
    val coach = data.coach
    val sessions = data.sessions

    // The state is empty only when there is no coach and there are no sessions. A coach with zero
    // sessions, or sessions without a coach, still counts as loaded.
    val nextState = if (coach == null && sessions.isEmpty()) {
        EmptyState("This coach hasn't set up their storefront yet.")
    } else {
        EmptyReviewsState
    }

    while (true) {
        val currentState = state.value
        // Builds a fresh MoveCoachUiState instead of copying, so coaches falls back to its empty
        // default.
        if (state.compareAndSet(currentState, MoveCoachUiState(state = nextState, coach = coach, sessions = sessions))) {
            break
        }
    }
}
