/*
 * Loads the catalog once, when the model is built: on the main dispatcher it marks loading, takes
 * the session's org override or DEMO_ORG_ID, and fetches within ten seconds. The outcome replaces
 * the state that `state` exposes read-only. A timeout and a failure give the same retry message.
 * Only a failure is reported to Sentry.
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

// Loads the music catalog (albums and tracks) for the org.
class CatalogViewModel(private val repository: EdgeFunctionClient) : ViewModel() {

    private val mutableState = MutableStateFlow(
        MusicCatalogUiState(LoadingState, emptyList(), emptyList())
    )
    val state: StateFlow<MusicCatalogUiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch(AppDispatchers.main) {
            mutableState.update { c -> c.withState(LoadingState) }
            val orgId = StreamSession.getSessionOrgOverride() ?: DEMO_ORG_ID
            // withTimeoutOrNull gives null if the fetch takes longer than 10_000 ms, which is the
            // first branch below.
            val result = withTimeoutOrNull(10_000L) {
                repository.fetchSingle(orgId)
            }
            when {
                result == null -> mutableState.update { c ->
                    c.withState(ErrorState("Couldn't load the catalog. Tap to retry."))
                }
                // Past the null branch, result is non-null, and isSuccess or isFailure always
                // holds, so the when needs no else.
                result.isSuccess -> {
                    val data = result.getOrThrow()
                    // A whole new state is built instead of using withState, so the album and
                    // track lists are replaced as well.
                    mutableState.update { c ->
                        MusicCatalogUiState(
                            if (data.albums.isEmpty() && data.tracks.isEmpty()) {
                                EmptyState("No music published yet.")
                            } else {
                                EmptyReviewsState
                            },
                            data.albums,
                            data.tracks,
                        )
                    }
                }
                result.isFailure -> {
                    result.exceptionOrNull()?.let { Sentry.captureException(it) }
                    mutableState.update { c ->
                        c.withState(ErrorState("Couldn't load the catalog. Tap to retry."))
                    }
                }
            }
        }
    }

}
