/*
 * Fetches the team's events and finds the one whose id matches eventId. It sets streamStarted from
 * whether that event's stream status is "active". When the stream is not active, it also clears
 * streamDisconnected and sets an ended message. A failed fetch or a missing event leaves the state
 * unchanged.
 */
package app.livestream

import app.stream.StreamSession
import kotlinx.coroutines.flow.update

internal suspend fun WatchStreamViewModel.syncTeamEvents() {
    // Falls back to a default organisation when no override is set for the session
    val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
    repository.getTeamEvents(orgId, "").onSuccess { events ->
        val event = events.firstOrNull { it.id == eventId }
        event?.let {
            val streamActive = it.streamStatus == "active"
            _state.update { current ->
                current.copy(
                    streamStarted = streamActive,
                    streamDisconnected = if (streamActive) current.streamDisconnected else false
                )
            }
            if (!streamActive) {
                _state.update { current ->
                    current.copy(statusMessage = "Stream has ended.")
                }
            }
        }
    }
}
