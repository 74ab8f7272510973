/*
 * Loads tour dates into a TourDatesViewModel. It sets the loading state, fetches with a ten-second
 * limit, and then writes either an error state or the fetched dates with an empty or filled state.
 * A timeout and a failed Result show the same retry message, but only a failed Result is sent to
 * Sentry.
 */
package app.stream2

import io.sentry.Sentry
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun loadTourDates(
    viewModel: TourDatesViewModel,
    onlyLiveNow: Boolean
) {
    val uiState = viewModel.mutableState
    // Each write loops on compareAndSet against the latest value, so concurrent updates to other
    // fields survive.
    while (true) {
        val currentUiState = uiState.value
        if (uiState.compareAndSet(currentUiState, currentUiState.copy(state = LoadingState))) {
            break
        }
    }

    val fetchResult = withTimeoutOrNull(10_000L) {
        viewModel.repository.fetchMusicTourDates()
    }

    if (fetchResult == null) {
        while (true) {
            val currentUiState = uiState.value
            if (uiState.compareAndSet(currentUiState, currentUiState.copy(state = ErrorState("Couldn't load tour dates. Tap to retry.")))) {
                break
            }
        }
        return
    }

    val exception = fetchResult.exceptionOrNull()
    if (exception == null) {
        val allDates = fetchResult.getOrThrow()
        val displayedDates = if (onlyLiveNow) {
            // Matching is exact and case-sensitive. With onlyLiveNow, dates with statuses live and
            // ended leave one match and give the filled state. Two ended dates give the empty
            // message, while dates still holds both.
            allDates.filter { date -> date.status == "live" }
        } else {
            allDates
        }

        val emptyStateMessage = if (onlyLiveNow) "Nothing live right now." else "No tour dates announced yet."
        // The filtered list only decides the empty state; the full list is stored.
        val newState = if (displayedDates.isEmpty()) {
            EmptyState(emptyStateMessage)
        } else {
            EmptyReviewsState
        }

        while (true) {
            val currentUiState = uiState.value
            if (uiState.compareAndSet(
                    currentUiState,
                    currentUiState.copy(
                        state = newState,
                        dates = allDates
                    )
                )
            ) {
                break
            }
        }
    } else {
        Sentry.captureException(exception)
        while (true) {
            val currentUiState = uiState.value
            if (uiState.compareAndSet(currentUiState, currentUiState.copy(state = ErrorState("Couldn't load tour dates. Tap to retry.")))) {
                break
            }
        }
    }
}
