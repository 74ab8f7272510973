package app.livestream

import app.streaming.ConnectionState
import kotlinx.coroutines.delay

/**
 * Drives the GoLive self-heal poller: while the stream is live locally,
 * checks every 15 seconds that the database also reports the event as
 * active, and re-registers the stream when it repeatedly does not.
 */
internal class SelfHealLoop(private val viewModel: GoLiveViewModel) {

    suspend fun run() {
        while (true) {
            // The delay comes first, so the first check happens 15 s after start.
            delay(15_000)

            val state = viewModel.uiState.value
            if (state.connectionState != ConnectionState.LIVE) continue

            val eventId = viewModel.eventId
            if (eventId.isBlank()) continue

            // Check DB status vs what we see locally
            val dbStatus = viewModel.getStreamingService().fetchEndpoints(eventId).getOrNull()
            if (dbStatus == "active") {
                // One active reading clears the miss count, so only consecutive misses lead to a
                // heal.
                viewModel.setRetryAttempts(0)
                continue
            }

            // If we get here, the DB says we are NOT live, but we are in LIVE state locally.
            viewModel.setRetryAttempts(viewModel.getRetryAttempts() + 1)

            // Grace window: wait at least 2 attempts, then heal at most once every 45 s
            if (viewModel.getRetryAttempts() >= 2) {
                val now = System.currentTimeMillis()
                // Example: two consecutive misses (30 s apart) reach the threshold, but if the
                // last heal was 30 s ago this round is skipped. The timestamp is stored before the
                // register call, so a failed call still starts the 45 s window.
                if (now - viewModel.getRetryDelayMillis() < 45_000) continue
                viewModel.setRetryDelayMillis(now)

                val stats = viewModel.uiState.value.debugStats
                val elapsed = viewModel.uiState.value.elapsedSeconds
                val bitrate = stats.bitrateMbps
                val disconnects = stats.disconnectCount
                val status = dbStatus ?: "null"

                val reason =
                    "phone_poll: elapsed=${elapsed}s, mbps=$bitrate, db=$status, disconnects=$disconnects"

                val healResult =
                    viewModel.getStreamingService().registerStream(eventId, "streamer_phone", reason)
                android.util.Log.d("LiveStreamVM", "SelfHeal result: $healResult")

                // Reset attempts so we don't loop instantly if it fails
                viewModel.setRetryAttempts(0)
            }
        }
    }
}
