/*
 * Picks the stream address for an event and hands it to player setup. startPlayback marks the
 * screen as loading and runs playbackUrlCoroutine on the io dispatcher. A live event uses a signed
 * token and falls back to the event's unsigned playback ID. A past event uses its archive ID,
 * refetched if missing and probed before use. The chosen ID goes into activePlaybackId, and
 * setupCoroutine is launched on the main dispatcher.
 */
package app.livestream

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tv.privelor.appspace.data.model.TeamEvent

/** Starts the event's playback: the stream's address, then its player; the screen loads until the player is built or an error stops it. */
internal fun WatchStreamViewModel.startPlayback(isLive: Boolean, event: TeamEvent) {
    _uiState.update { it.copy(isLoading = true) }
    // launch returns at once, so startPlayback itself never suspends.
    viewModelScope.launch(AppDispatchers.io) {
        playbackUrlCoroutine(isLive, event)
        // Each early return in playbackUrlCoroutine sets errorMessage, so loading stops on those
        // paths. On success this code leaves isLoading true.
        if (_uiState.value.errorMessage != null) _uiState.update { it.copy(isLoading = false) }
    }
}

/**
 * Fetch playback token + build HLS URL
 */
private suspend fun WatchStreamViewModel.playbackUrlCoroutine(
    isLive: Boolean,
    event: TeamEvent
) {
    // Every path that reaches the final launch assigns hlsUrl, and the paths that leave it
    // unassigned return first.
    var hlsUrl: String
    if (isLive) {
        sessionTracker.track(
            action = "watch:get_playback_token_start",
            data = mapOf(
                "event_id" to event.id,
                "source" to "android"
            ),
            category = "watch"
        )
        try {
            // getOrThrow turns a failed Result into an exception, so any failed fetch takes the
            // unsigned fallback below.
            val response = repository.fetchSingleMu(event.id).getOrThrow()
            val playbackId = response.playbackId
            val token = response.token

            // Remember the active playback ID
            activePlaybackId = playbackId

            sessionTracker.track(
                action = "watch:get_playback_token_ok",
                data = mapOf(
                    "event_id" to event.id,
                    "source" to "android",
                    "playback_id" to playbackId,
                    "token_len" to token.length
                ),
                category = "watch"
            )

            // The signed URL is the playback ID plus .m3u8, with the token as a query parameter.
            // For example, ID abc and token t give abc.m3u8?token=t on the stream host.
            hlsUrl = "https://stream.mux.com/$playbackId.m3u8?token=$token"
        } catch (e: Exception) {
            // If token fetch fails, try unsigned playback
            Log.w("WatchStream", "Failed to get playback token, using unsigned: " + e.message)
            sessionTracker.track(
                action = "watch:get_playback_token_failed",
                data = mapOf(
                    "event_id" to event.id,
                    "source" to "android",
                    "reason" to (e.message ?: e.javaClass.simpleName)
                ),
                category = "watch",
                outcome = "error"
            )
            // Fall back to the unsigned live playback ID
            val fallbackPlaybackId = event.muxPlaybackId
            // A null or blank fallback ID ends playback here with an error, and no URL is built.
            if (fallbackPlaybackId.isNullOrBlank()) {
                _uiState.update { it.copy(errorMessage = "No stream available") }
                return
            }
            activePlaybackId = fallbackPlaybackId
            hlsUrl = "https://stream.mux.com/$fallbackPlaybackId.m3u8"
        }
    } else {
        // Past event: play the Mux archive playback ID, not the live stream.
        // Refetch it if the event data didn't include it.
        var archivePlaybackId = event.muxArchivePlaybackId
        if (archivePlaybackId.isNullOrBlank()) {
            // The refetch runs only when the event carries no usable archive ID, and its result is
            // checked again below.
            archivePlaybackId = refetchArchivePlaybackId(event.id)
        }

        if (archivePlaybackId.isNullOrBlank()) {
            Log.w("WatchStreamVM", "No archive playback id for past event ${event.id} (status=${event.streamStatus})")
            sessionTracker.track(
                action = "watch:archive_id_missing",
                data = mapOf(
                    "event_id" to event.id,
                    "source" to "android",
                    "stream_status" to (event.streamStatus ?: "nil"),
                    "game_ended_at" to (event.gameEndedAt ?: "nil")
                ),
                category = "watch",
                outcome = "error"
            )
            _uiState.update {
                it.copy(errorMessage = "Game film isn't ready yet. Mux is still archiving the stream \u2014 try again in a minute.")
            }
            return
        }

        // Probe the archive before playing it
        val probeOk = probeArchive(archivePlaybackId, event.id)
        // A failed probe stops before activePlaybackId or hlsUrl is set, so no player is built.
        if (!probeOk) {
            sessionTracker.track(
                action = "watch:archive_probe_404_persistent",
                data = mapOf(
                    "event_id" to event.id,
                    "source" to "android",
                    "archive_id" to archivePlaybackId
                ),
                category = "watch",
                outcome = "error"
            )
            _uiState.update { it.copy(errorMessage = "Replay still processing — try again in a minute.") }
            return
        }
        // Setting the ID only after the probe passes means replayReadinessCheck reports the
        // archive that is actually being played.
        activePlaybackId = archivePlaybackId
        hlsUrl = "https://stream.mux.com/$archivePlaybackId.m3u8"
    }

    // Continue setup on the main dispatcher
    viewModelScope.launch(AppDispatchers.Main) {
        // The separate launch lets this function return before setup finishes, so the errorMessage
        // check in startPlayback never sees errors raised during setup.
        setupCoroutine(isLive, hlsUrl)
    }
}
