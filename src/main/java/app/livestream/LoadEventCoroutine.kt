/*
 * Loads one event for the watch screen, fills the view model's shared state flow from it, and
 * starts background work that keeps it current. The coroutine marks loading, fetches the org's
 * event list and picks the entry matching the view model's event id. On a match it logs the
 * result, copies fields into state, may start a one-time film-context load and a theme fetch, and
 * replaces four jobs that feed updates back through the view model. If no entry matches, it hands
 * off to the view model's live fallback; if the fetch fails, loading ends with the error message.
 */
package app.livestream

import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.stream.StreamSession
import app.livestream.WatchStreamStatus as StreamStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoadEventCoroutine(
    private val viewModel: WatchStreamViewModel
) {
    suspend fun run() {
        viewModel.stateFlow.update { it.copy(isLoading = true) }
        viewModel.sessionTracker.track(
            EventName = "watch:fetch_event_start",
            Props = mapOf("event_id" to viewModel.eventId, "source" to "android"),
            Category = "watch"
        )

        // The org comes from the session override when one is set, otherwise from a built-in
        // default. The whole list is fetched and then searched locally.
        val result = viewModel.repository.fetchEvents(
            orgId = StreamSession.sessionOrgOverride ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f",
            ""
        )
        result.onSuccess { allEvents ->
            val event = allEvents.firstOrNull { it.id == viewModel.eventId }
            viewModel.sessionTracker.track(
                EventName = "watch:fetch_event_ok",
                Props = mapOf(
                    "event_id" to viewModel.eventId,
                    "source" to "android",
                    "found" to (event != null),
                    "stream_status" to (event?.streamStatus ?: "nil"),
                    "has_playback_id" to (event?.muxPlaybackId != null),
                    "has_archive" to (event?.muxArchivePlaybackId != null)
                ),
                Category = "watch"
            )
            if (event != null) {
                // Only the exact status "active" counts as live; any other status, or null, does
                // not.
                val isLive = event.streamStatus == "active"
                // The explicit null check means a missing scorer id never matches, even when the
                // user id is also null.
                val isScorer = event.scorerUserId != null && event.scorerUserId == viewModel.authRepository.userId
                val isEnded = StreamStatus.isStreamEnded(
                    gameEndedAt = event.gameEndedAt,
                    streamStatus = event.streamStatus,
                    muxArchivePlaybackId = event.muxArchivePlaybackId
                )
                val hasNoPlaybackId = event.muxArchivePlaybackId.isNullOrBlank()
                // The ended overlay shows only when the stream is over and there is nothing to
                // replay. For example, an ended stream with a blank archive id gives true, while
                // one with an archive id gives false.
                val showError = isEnded && hasNoPlaybackId

                // Scores default to 0 when missing, but the period keeps its previous value when
                // the event has none. Only the director and coach roles may play or pause.
                viewModel.stateFlow.update {
                    it.copy(
                        event = event,
                        isLoading = false,
                        isLive = isLive,
                        homeScore = event.homeScore ?: 0,
                        awayScore = event.awayScore ?: 0,
                        period = event.period ?: it.period,
                        canPlayPause = event.userStreamRole == "director" || event.userStreamRole == "coach",
                        showEndedOverlay = showError,
                        isScorer = isScorer
                    )
                }
                viewModel.logState("loadEvent")

                // The film context is loaded at most once per view model.
                val needsLiveFallback =
                    (isScorer && (isLive || !event.muxArchivePlaybackId.isNullOrBlank())) ||
                    (!isLive && !event.muxArchivePlaybackId.isNullOrBlank())
                // For example, a viewer who is not the scorer, watching an inactive event that has
                // an archive id, needs the film context; the same viewer on a live event does not.
                // The flag is set before the launch, and this code never resets it.
                if (needsLiveFallback && !viewModel.isLiveFallbackActive) {
                    viewModel.isLiveFallbackActive = true
                    viewModel.viewModelScope.launch(AppDispatchers.dispatcher) {
                        LoadFilmContextCoroutine(viewModel).run()
                    }
                }

                // Fetch the team theme
                event.teamId?.takeIf { it.isNotBlank() }?.let { teamId ->
                    val themeResult = viewModel.repository.fetchSingleTheta(teamId)
                    // A failed theme fetch is ignored and leaves the previous theme in place. A
                    // null or blank team id skips the fetch entirely.
                    themeResult.onSuccess { theta ->
                        viewModel.stateFlow.update { it.copy(asuTheme = theta) }
                    }
                }

                // The loaded event passes through the same handler that the realtime and polling
                // callbacks below use.
                viewModel.onEventUpdated(event)

                // Each job is cancelled before it is replaced, so a repeated load leaves a single
                // realtime listener, score poller, row subscriber and status loop running.
                viewModel.sponsorJob?.cancel()
                viewModel.sponsorJob = viewModel.viewModelScope.launch(AppDispatchers.dispatcher) {
                    // No auth token is passed here, and connection changes are ignored.
                    RealtimeFallbackActivator.start(
                        eventId = viewModel.eventId,
                        authToken = null,
                        onUpdate = { newEvent ->
                            viewModel.onEventUpdated(newEvent)
                        },
                        onConnectionChange = { _ -> }
                    )
                }

                viewModel.clockJob?.cancel()
                viewModel.clockJob = viewModel.viewModelScope.launch(AppDispatchers.dispatcher) {
                    ScorePoller.start(
                        eventId = viewModel.eventId,
                        onUpdate = { newEvent ->
                            viewModel.onEventUpdated(newEvent)
                        }
                    )
                }

                viewModel.statusJob?.cancel()
                viewModel.statusJob = viewModel.viewModelScope.launch(AppDispatchers.dispatcher) {
                    WatchRowSubscriber.start(
                        eventId = viewModel.eventId,
                        onTransport = { ts -> viewModel.setTransportStatus(ts) },
                        onPollStatus = { }
                    )
                }

                viewModel.pendingJob?.cancel()
                viewModel.pendingJob = viewModel.viewModelScope.launch(AppDispatchers.dispatcher) {
                    // stateReader returns the live state value on every call, so the loop always
                    // sees current state rather than a snapshot taken at launch.
                    ViewerStatusPollLoop.start(
                        stateReader = { viewModel.stateFlow.value },
                        applyPending = { h, a, p, players ->
                            viewModel.applyPendingScore(h, a, p, players)
                        },
                        applyOfficial = { viewModel.applyOfficialScore(it) }
                    )
                }
            } else {
                // Reached only when the fetch succeeded but no event matched the id.
                viewModel.fallbackToLiveEvent()
            }
        }.onFailure { error ->
            viewModel.sessionTracker.track(
                EventName = "watch:fetch_event_failed",
                Props = mapOf(
                    "event_id" to viewModel.eventId,
                    "source" to "android",
                    "reason" to (error.message ?: error.javaClass.simpleName)
                ),
                Category = "watch",
                SeverityScore = "error"
            )
            // errorMessage may be null when the exception has no message, whereas the tracked
            // reason falls back to the class name.
            viewModel.stateFlow.update { it.copy(isLoading = false, errorMessage = error.message) }
        }
    }
}
