/*
 * Holds the fallback org shared with the catalog model and loads bookable lessons at construction.
 * The model marks loading, fetches "music" lessons for the org within ten seconds, then reads the
 * fan's bookings and keeps those tied to the fetched slots. The bookings read runs after the
 * timeout block, so it has no time limit. A lessons timeout or failure shows the retry message,
 * and only the failure goes to Sentry.
 */
package app.stream2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

// Org used when the session has no org override.
internal const val DEMO_ORG_ID = "0d3347b8-eed2-4b21-ad7c-41bade42433f"

class LessonsViewModel(private val repository: EdgeFunctionClient) : ViewModel() {

    private val mutableState = MutableStateFlow(BookableSessionsUiState())
    val state: StateFlow<BookableSessionsUiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch(AppDispatchers.main) {
            mutableState.update { current -> current.withState(LoadingState) }
            val orgId = StreamSession.getSessionOrgOverride() ?: DEMO_ORG_ID
            // A null result means ten seconds passed without an answer.
            val result = withTimeoutOrNull(10_000L) { repository.fetchLessons(orgId, "music") }
            when {
                result == null -> mutableState.update { c -> c.withState(ErrorState("Couldn't load lessons. Tap to retry.")) }
                result.isSuccess -> {
                    val slots = result.getOrThrow()
                    // The fan's bookings of these lessons; none when the bookings can't be read.
                    val ids = slots.map { it.id }.toSet()
                    // A failed bookings read becomes an empty list and is not reported. The filter
                    // keeps only bookings whose slotId matches a fetched slot: slots {a, b} with
                    // bookings on a and c keep just a.
                    val booked = repository.fetchSingleGamma(orgId).getOrNull().orEmpty().filter { it.slotId in ids }
                    mutableState.update { c ->
                        BookableSessionsUiState(
                            if (slots.isEmpty()) EmptyState("No lessons available right now.") else EmptyReviewsState,
                            slots,
                            booked,
                        )
                    }
                }
                result.isFailure -> {
                    result.exceptionOrNull()?.let { Sentry.captureException(it) }
                    mutableState.update { c -> c.withState(ErrorState("Couldn't load lessons. Tap to retry.")) }
                }
            }
        }
    }

}
