/*
 * Adapts the go-live view-model's bitrate controller every five seconds, but only on ticks where
 * the connection state is LIVE. Each tick first turns new increments of the streamerMuted counter
 * into disconnect records. It then enters fallback on severe thermal status, and otherwise
 * compares frameDrops to the current bitrate to time a step-down or a 25% step-up. The timers live
 * on the controller, so they carry across ticks, and the loop ends only when its coroutine is
 * cancelled at a delay.
 */
package app.livestream

import android.os.Build
import android.os.PowerManager
import app.streaming.StreamStatus
import app.util.CommonUtils
import kotlinx.coroutines.delay
import kotlin.math.min

class BitrateAdaptLoop(private val viewModel: GoLiveViewModel) {
    suspend fun run() {
        delay(5000)
        while (true) {
            if (viewModel.uiState.value.connectionState == StreamStatus.LIVE) {
                val nowMs = System.currentTimeMillis()
                // Each disconnect counted since the last tick is reported to the controller.
                val currentStreamerMuted = viewModel.streamingService.streamerMuted
                // lastSeenCount holds the counter value already handled, so each increment is
                // processed once; a counter that stays equal or drops does nothing.
                if (currentStreamerMuted > viewModel.lastSeenCount) {
                    val delta = currentStreamerMuted - viewModel.lastSeenCount
                    repeat(delta) {
                        val controller = viewModel.bitrateController
                        controller.lastDisconnectMs = nowMs
                        controller.healthySinceMs = null
                        // Within 30 s of the last bitrate change, the disconnect is still recorded
                        // but no step is taken.
                        if (nowMs - controller.lastChangeMs >= 30_000L) {
                            controller.stepDown(BitrateChangeReason.DISCONNECT, nowMs)
                        }
                    }
                    viewModel.lastSeenCount = currentStreamerMuted
                }
                val controller = viewModel.bitrateController
                val service = viewModel.streamingService
                val drops = service.frameDrops
                val thermal = try {
                    // currentThermalStatus needs API 29; a status of 3 or above is PowerManager's
                    // severe level or worse, and any read error counts as not hot.
                    if (Build.VERSION.SDK_INT >= 29) {
                        val powerManager = service.context.getSystemService("power") as? PowerManager
                        powerManager != null && powerManager.currentThermalStatus >= 3
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    CommonUtils.logWarning("Thermal status read failed: ", e.message, "StreamingService")
                    false
                }
                // Read after the disconnect handling, so it reflects lastChangeMs as left by any
                // step taken above.
                val recentChange = nowMs - controller.lastChangeMs < 30_000L
                // Once already in fallback, a hot device falls through to the throughput checks.
                if (thermal && !controller.inFallback) {
                    controller.enterFallback(BitrateChangeReason.THERMAL_FALLBACK, nowMs)
                } else {
                    // Below 70% of the target for 10 s steps down; at 95% or more for 30 s,
                    // with no disconnect in the last minute, steps up by 25% up to the cap.
                    val measured = drops.toDouble()
                    val target = controller.currentBitrate
                    // Example: 1.2e6 against a 2.0e6 target gives 0.6, below 0.7. A target of zero
                    // or less gives 1.0, which counts as healthy.
                    val ratio = if (target > 0.0) measured / target else 1.0
                    if (ratio < 0.7) {
                        if (controller.lowThroughputSinceMs == null) {
                            controller.lowThroughputSinceMs = nowMs
                        }
                        controller.healthySinceMs = null
                    } else {
                        controller.lowThroughputSinceMs = null
                        // A ratio from 0.7 up to 0.95 clears the low timer but keeps any healthy
                        // start already set.
                        if (ratio >= 0.95 && controller.healthySinceMs == null) {
                            controller.healthySinceMs = nowMs
                        }
                    }
                    val lowSince = controller.lowThroughputSinceMs
                    // A due step-down takes precedence, and the step-up branch is checked only
                    // when it does not fire.
                    if (!recentChange && lowSince != null && nowMs - lowSince >= 10_000L) {
                        controller.stepDown(BitrateChangeReason.LOW_THROUGHPUT, nowMs)
                    } else {
                        val healthySince = controller.healthySinceMs
                        if (!recentChange && !controller.inFallback && healthySince != null &&
                            nowMs - healthySince >= 30_000L
                        ) {
                            val lastDisconnect = controller.lastDisconnectMs
                            // With no disconnect ever recorded, the gap counts as unlimited and
                            // never blocks a step-up.
                            val sinceDisconnect =
                                if (lastDisconnect != null) nowMs - lastDisconnect else Long.MAX_VALUE
                            if (sinceDisconnect >= 60_000L) {
                                val current = controller.currentBitrate
                                val ceiling = if (controller.inFallback) 2.5e6 else 4.5e6
                                if (current < ceiling) {
                                    // Example: 2.0e6 becomes 2.5e6, and 4.0e6 becomes min(4.5e6,
                                    // 5.0e6) = 4.5e6, after which current equals the cap and no
                                    // further step-up occurs.
                                    val next = min(ceiling, current * 1.25)
                                    if (next > controller.currentBitrate) {
                                        controller.currentBitrate = next
                                        controller.lastChangeMs = nowMs
                                        // Reset so that another step-up needs a fresh 30 s healthy
                                        // run.
                                        controller.healthySinceMs = null
                                        controller.direction = BitrateDirection.UP
                                        controller.onBitrateChange?.invoke(
                                            next,
                                            BitrateChangeReason.STEP_UP_CONFIRMED,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            delay(5000)
        }
    }
}
