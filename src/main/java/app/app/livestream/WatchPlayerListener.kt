/*
 * Turns Media3 player callbacks into updates of the view model's state flow, session telemetry and
 * delayed recovery jobs while a stream is watched. Playback-state changes cancel or re-arm
 * refreshJob and retryJob, and flags kept on the view model make first-ready and buffering
 * enter/exit events fire once per transition. Errors on a live stream schedule delayed
 * retryPlayback calls until retryCount reaches maxRetries, while errors on a replay become a
 * readable message. Timed ID3 metadata holding a JSON score object updates the scoreboard and,
 * when polling is on, cancels realtimeJob. The listener keeps no state of its own; everything it
 * reads or changes lives on the view model.
 */
package app.livestream

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.extractor.metadata.id3.BinaryFrame
import androidx.media3.extractor.metadata.id3.GeobFrame
import androidx.media3.extractor.metadata.id3.PrivFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import app.auth2.AppDispatchers
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Watch Live — Player.Listener that drives playback state & metadata.
 *
 *   • onPlaybackStateChanged STATE_READY — refresh/retry job teardown, player_ready
 *     telemetry with TTFF (once), buffering exit telemetry.
 *   • onPlaybackStateChanged STATE_BUFFERING — buffering enter telemetry, refresh job re-arm if live.
 *   • onPlaybackStateChanged STATE_ENDED — treat as transient if live.
 *   • onPlayerError — retry if live (up to the retry limit), readable error if replay.
 *   • onMetadata — ID3 score cue parse → scoreboard update + Realtime unsubscribe.
 *   • onIsPlayingChanged — playing flag; resets retries once playback runs.
 */
internal class WatchPlayerListener(
    private val viewModel: WatchStreamViewModel,
) : Player.Listener {

    /**
     * Playing again means recovery worked, so the pending refresh is dropped and retryCount goes
     * back to 0, giving the next failure the full maxRetries budget.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        viewModel.stateFlow.update { it.copy(isPlaying = isPlaying) }
        if (isPlaying) {
            viewModel.refreshJob?.cancel()
            viewModel.retryCount = 0
            viewModel.stateFlow.update { it.copy(isRetrying = false) }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // READY cancels both pending jobs so that a delayed refreshStreamInfo or retryPlayback
            // does not fire against a player that has already recovered.
            Player.STATE_READY -> {
                viewModel.refreshJob?.cancel()
                viewModel.retryJob?.cancel()
                viewModel.retryJob = null
                viewModel.stateFlow.update { it.copy(isRetrying = false) }

                val watchEventId = viewModel.eventId
                // First READY only: report time to first frame.
                if (!viewModel.hasReportedReady) {
                    viewModel.hasReportedReady = true
                    // Time to first frame is measured from lastEventMillis; if that was never set
                    // above 0, 0 is reported instead of a value the size of the epoch clock.
                    // Example: lastEventMillis set 1500 ms before now gives ttff_ms 1500.
                    val ttffMs = if (viewModel.lastEventMillis > 0) {
                        System.currentTimeMillis() - viewModel.lastEventMillis
                    } else 0L
                    viewModel.sessionTracker.track(
                        "watch:player_ready",
                        mapOf(
                            "event_id" to watchEventId,
                            "source" to "android",
                            "ttff_ms" to ttffMs,
                            "live" to viewModel.stateFlow.value.isLive,
                        ),
                        category = "watch",
                    )
                }

                // Mark: buffering completed → exit buffering state.
                if (viewModel.isBufferingTracked) {
                    // Clearing the flag pairs each exit with exactly one earlier enter, so an exit
                    // is never sent without an enter.
                    viewModel.isBufferingTracked = false
                    viewModel.sessionTracker.track(
                        "watch:player_buffering",
                        mapOf("event_id" to watchEventId, "source" to "android", "state" to "exit"),
                        category = "watch",
                    )
                }
            }
            Player.STATE_BUFFERING -> {
                // Repeated BUFFERING callbacks send only one enter event until READY clears the
                // flag.
                if (!viewModel.isBufferingTracked) {
                    viewModel.isBufferingTracked = true
                    viewModel.sessionTracker.track(
                        "watch:player_buffering",
                        mapOf("event_id" to viewModel.eventId, "source" to "android", "state" to "enter"),
                        category = "watch",
                    )
                }
                // While live, refreshStreamInfo runs only if the player is still stalled after
                // bufferRefreshDelayMs; each BUFFERING replaces the job, and READY, ENDED or
                // playing cancels it.
                if (viewModel.stateFlow.value.isLive) {
                    viewModel.refreshJob?.cancel()
                    viewModel.refreshJob = viewModel.viewModelScope.launch(AppDispatchers.io) {
                        delay(viewModel.bufferRefreshDelayMs)
                        viewModel.refreshStreamInfo()
                    }
                }
            }
            Player.STATE_ENDED -> {
                viewModel.refreshJob?.cancel()
                val current = viewModel.stateFlow.value
                // A stream still marked live treats ENDED as a gap: only isRetrying is set, and no
                // retry job is started here.
                if (current.isLive) {
                    Log.i("WatchStream", "[WatchStream/state] STATE_ENDED while DB still live — treating as transient disconnect")
                    viewModel.stateFlow.update { it.copy(isRetrying = true) }
                } else {
                    viewModel.stateFlow.update { it.copy(isLive = false, isRetrying = false) }
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val watchEventId = viewModel.eventId

        viewModel.sessionTracker.track(
            "watch:player_error",
            mapOf(
                "event_id" to watchEventId,
                "source" to "android",
                "code" to error.errorCode,
                "message" to (error.message ?: error.javaClass.simpleName),
                "live" to viewModel.stateFlow.value.isLive,
            ),
            "watch",
            "error",
        )

        // Retry gate example: with maxRetries at 3, errors one to three each schedule a retry and
        // the fourth shows the unavailable message; the count resets only when playback starts
        // again.
        if (viewModel.stateFlow.value.isLive) {
            // Live: retry playback until the retry limit is reached.
            if (viewModel.retryCount >= viewModel.maxRetries) {
                Log.e("WatchStreamVM", "Player error retry limit reached — surfacing error")
                viewModel.stateFlow.update {
                    it.copy(isRetrying = false, errorMessage = "Stream is unavailable. Please try again later.")
                }
                viewModel.player?.y1()
                return
            }
            viewModel.retryCount++
            viewModel.stateFlow.update { it.copy(isRetrying = true) }
            // This job is assigned to retryJob, so the retryJob cancels in STATE_READY and the
            // replay branch reach it.
            viewModel.retryJob?.cancel()
            // The previous retryJob is cancelled first, so at most one delayed retryPlayback waits
            // at a time, each after retryDelay.
            viewModel.retryJob = viewModel.viewModelScope.launch(AppDispatchers.io) {
                delay(viewModel.retryDelay)
                viewModel.retryPlayback()
            }
        } else {
            // Replay / VOD: surface a readable error.
            viewModel.retryJob?.cancel()
            viewModel.retryJob = null
            Log.w("WatchStreamVM", "Archive playback failed", error)

            // Replay failures are recorded as a warning breadcrumb with the error code and event
            // id instead of being retried.
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "streaming.archive_playback"
                message = "Archive playback error"
                level = SentryLevel.WARNING
                setData("error", error.message ?: "unknown")
                setData("error_code", error.errorCode)
                setData("event_id", watchEventId)
            })

            // "Source error" (any case) or an empty message maps to the not-ready text; any other
            // message follows a prefix, so "Response code: 404" becomes "Couldn't load game film:
            // Response code: 404".
            val rawMsg = error.message ?: ""
            val userMsg = when {
                rawMsg.equals("Source error", ignoreCase = true) || rawMsg.isBlank() ->
                    "Game film isn't ready yet. Try again in a minute."
                else -> "Couldn't load game film: $rawMsg"
            }
            viewModel.stateFlow.update { it.copy(errorMessage = userMsg) }
        }
    }

    override fun onMetadata(metadata: Metadata) {
        for (i in 0 until metadata.length()) {
            val entry = metadata.get(i)
            // Each ID3 frame type is reduced to candidate strings: text frames give all their
            // values, frames with a byte body are decoded as UTF-8, and any other entry falls back
            // to its toString from the first brace onward.
            val allPayloadBytesOrStrings: List<String> = when (entry) {
                is TextInformationFrame -> entry.values.toList()
                is BinaryFrame -> listOf(entry.data.toString(kotlin.text.Charsets.UTF_8))
                is PrivFrame -> listOf(entry.privateData.toString(kotlin.text.Charsets.UTF_8))
                is GeobFrame -> listOf(entry.data.toString(kotlin.text.Charsets.UTF_8))
                else -> {
                    val raw = entry.toString()
                    if (raw.contains("{")) listOf(raw.substring(raw.indexOf("{"))) else emptyList()
                }
            }

            Log.i("WatchStream", "[WatchStream/metadata] received cue identifier=${entry::class.simpleName} json=$allPayloadBytesOrStrings")

            // Only the first payload that looks like a JSON object is parsed.
            val json = allPayloadBytesOrStrings.firstOrNull { it.trim().startsWith("{") } ?: continue
            // Parse failures are caught per entry, so one malformed cue does not stop later
            // entries in the same Metadata from being read.
            try {
                val obj = Json.parseToJsonElement(json).jsonObject
                // If "type" is not a primitive, jsonPrimitive throws and the catch below records a
                // breadcrumb instead of updating the score.
                if (obj.get("type")?.let { it.jsonPrimitive.content } == "score") {
                    // home and away must both be integers; if either is missing or not an int,
                    // continue moves to the next entry and nothing is updated. period and sport
                    // are optional and keep their previous values when absent.
                    val home = obj.get("home")?.let { it.jsonPrimitive.intOrNull } ?: continue
                    val away = obj.get("away")?.let { it.jsonPrimitive.intOrNull } ?: continue
                    val period = obj.get("period")?.let { it.jsonPrimitive.intOrNull }
                    val sport = obj.get("sport")?.let { it.jsonPrimitive.contentOrNull }
                    // Stamped only when a score is actually applied, not for every cue received.
                    viewModel.lastMetadataMillis = System.currentTimeMillis()
                    Log.i("WatchStream", "[WatchStream/metadata] applied score home=$home away=$away period=${period ?: 0}")
                    viewModel.stateFlow.update { s ->
                        s.copy(
                            homeScore = home,
                            awayScore = away,
                            period  = period ?: s.period,
                            sport     = sport  ?: s.sport,
                        )
                    }
                    // Checking isPolling first means only the first score cue cancels realtimeJob;
                    // later cues skip this block while isPolling stays false.
                    if (viewModel.isPolling) {
                        viewModel.realtimeJob?.cancel()
                        viewModel.realtimeJob = null
                        viewModel.isPolling = false
                        Log.d("WatchStreamVM", "Timed metadata active — unsubscribed from Realtime")
                    }
                }
            } catch (e: Exception) {
                Log.d("WatchStreamVM", "ID3 metadata parse failed: raw=$json error=${e.message}")
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "streaming.metadata"
                    message = "ID3 metadata parse failed"
                    level = SentryLevel.WARNING
                    // Raw text is cut to 200 characters to keep the breadcrumb small.
                    setData("raw_text", json.take(200))
                    setData("error", e.message ?: "unknown")
                })
            }
        }
    }

}
