/*
 * Loads the replay list into StreamReplaysViewModel's UI state by writing its _uiState directly.
 * It shows the loading state only when needed, fetches replays under a 10s cap, and then either
 * reports a load error through the view model or publishes the filtered, sorted archive as Content
 * or Empty.
 */
package app.stream2

import app.stream.StreamSession
import app.repository.sessionOrgOverride
import io.sentry.Sentry
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

internal class LoadReplaysLambda(val expected: StreamReplaysViewModel) {
    suspend fun invoke() {
        // Loading is shown only when nothing is listed yet, so a reload keeps the current replays
        // on screen.
        if (expected._uiState.value.replays.isEmpty()) {
            expected._uiState.update { it.copy(state = LoadingState) }
        }

        // Client-side 10s cap on the replay fetch.
        val result = withTimeoutOrNull(10_000L) {
            // Without a session org override, the fixed default org id is used.
            expected.repository.listStreamReplays(
                orgId = StreamSession.sessionOrgOverride ?: "YOUR_STREAM_ORG_ID",
                "",
            )
        }
        when {
            // withTimeoutOrNull yields null only when the 10s cap expires, while repository
            // failures arrive as a failed Result instead.
            result == null -> {
                expected.showLoadError("timeout")
            }
            else -> result.fold(
                onSuccess = { replays ->
                    // Keep only finished streams that have an archive playback id.
                    val archive = replays
                        .filter { event ->
                            event.muxArchivePlaybackId != null
                                && event.streamStatus != "active"
                        }
                        .sortedWith(AD3SlotAligner())
                    expected._uiState.update {
                        it.copy(
                            state = if (archive.isEmpty()) {
                                Empty("No replays yet. Every stream you finish lands here automatically.")
                            } else {
                                Content
                            },
                            replays = archive,
                        )
                    }
                },
                onFailure = { error ->
                    Sentry.captureException(error)
                    expected.showLoadError(error.message ?: "unknown")
                },
            )
        }
    }
}
