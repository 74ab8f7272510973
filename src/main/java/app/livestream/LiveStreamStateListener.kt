/*
 * Turns callback values into GoLiveViewModel state, with one listener instance for each kind fixed
 * at construction. Kinds 0 and 1 add points to the home or away score, and 2 stores the texture
 * view. Kind 3 turns health reports into the weak-signal banner, using timers kept on the view
 * model. Any other kind handles stream status changes: it starts or cancels the view model's jobs
 * and restarts the stream when a disconnect or error hits a broadcast marked as intentional.
 */
package app.livestream

import android.view.TextureView
import app.streaming.HealthStatus
import app.streaming.StreamStatus
import kotlinx.coroutines.flow.update

/**
 * kind selects the branch in invoke. The value passed must match that branch's cast, because a
 * wrong type or null makes the cast throw.
 */
class LiveStreamStateListener(
    private val owner: GoLiveViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val points = value as Int
                owner._uiState.update { it.copy(homeScore = it.homeScore + points) }
                // startRefresh runs after the update, so the new score is already in _uiState when
                // it is called.
                owner.startRefresh()
            }
            1 -> {
                val points = value as Int
                owner._uiState.update { it.copy(awayScore = it.awayScore + points) }
                owner.startRefresh()
            }
            2 -> {
                val textureView = value as TextureView
                owner._uiState.update { it.copy(textureView = textureView) }
            }
            3 -> {
                val status = value as HealthStatus
                owner._uiState.update { it.copy(healthStatus = status) }
                // One timestamp feeds both timers below. They only advance when a report arrives,
                // so elapsed time is measured between reports, not by a running clock.
                val now = System.currentTimeMillis()
                when (status) {
                    HealthStatus.EXCELLENT -> {
                        owner.lastEventMillis = null
                        owner.lastErrorMillis = null
                        if (owner._uiState.value.showWeakSignalBanner) {
                            owner._uiState.update { it.copy(showWeakSignalBanner = false) }
                        }
                    }
                    HealthStatus.SUFFICIENT -> {
                        owner.lastErrorMillis = null
                        // Sustained SUFFICIENT shows the banner: the first report starts the
                        // timer, and any later one at least 10 s after it shows it. For example,
                        // reports at 0, 4000 and 10000 ms show it on the third. lastEventMillis is
                        // not cleared then, so further SUFFICIENT reports keep it shown.
                        val since = owner.lastEventMillis
                        if (since == null) {
                            owner.lastEventMillis = now
                        } else if (now - since >= 10_000L && !owner._uiState.value.showWeakSignalBanner) {
                            owner._uiState.update { it.copy(showWeakSignalBanner = true) }
                        }
                    }
                    HealthStatus.INSUFFICIENT, HealthStatus.UNKNOWN -> {
                        // Any weaker report breaks the SUFFICIENT run, so the next SUFFICIENT
                        // report restarts the 10 s timer.
                        owner.lastEventMillis = null
                        if (owner._uiState.value.showWeakSignalBanner) {
                            // While the banner is up, 15 s of INSUFFICIENT or UNKNOWN reports hide
                            // it. A report at 2000 ms starts the timer, and one at 17000 ms clears
                            // both the timer and the banner. A SUFFICIENT report in between resets
                            // this timer.
                            val errorSince = owner.lastErrorMillis
                            if (errorSince == null) {
                                owner.lastErrorMillis = now
                            } else if (now - errorSince >= 15_000L) {
                                owner.lastErrorMillis = null
                                owner._uiState.update { it.copy(showWeakSignalBanner = false) }
                            }
                        }
                    }
                }
            }
            else -> {
                val newStatus = value as StreamStatus
                val vm = owner
                val wasIntentional = vm._uiState.value.isIntentionallyStreaming
                val prevUi = vm._uiState.value.connectionState
                android.util.Log.d("LiveStreamVM", "IVS state → $newStatus | intentionallyStreaming=$wasIntentional | connectionState=$prevUi")
                when (newStatus) {
                    StreamStatus.READY -> {
                        vm._uiState.update { it.copy(connectionState = newStatus, isGoingLive = false, statusMessage = "Ready to stream") }
                        vm.cancelGoLiveJob()
                    }
                    StreamStatus.CONNECTING -> vm._uiState.update {
                        it.copy(connectionState = newStatus, statusMessage = "Connecting...")
                    }
                    StreamStatus.CONNECTED -> {
                        // midStream makes go_live tracked only on the first CONNECTED. Repeated
                        // CONNECTED reports, such as after a reconnect, skip tracking while
                        // midStream stays true.
                        if (!vm.midStream) {
                            vm.midStream = true
                            vm.trackEvent("livestream:live", "go_live")
                        }
                        vm._uiState.update { it.copy(connectionState = newStatus, isGoingLive = false, statusMessage = "You are live!") }
                        vm.startViewerPolling()
                        vm.startRetryLoop()
                        vm.startBitrateTracking()
                        vm.cancelGoLiveJob()
                        vm.streamJob?.cancel(null)
                    }
                    StreamStatus.RECONNECTING -> vm._uiState.update {
                        it.copy(connectionState = newStatus, statusMessage = "Reconnecting...")
                    }
                    StreamStatus.DISCONNECTED -> {
                        val intentional = vm._uiState.value.isIntentionallyStreaming
                        val cfg = vm._uiState.value.streamConfig
                        android.util.Log.d("LiveStreamVM", "DISCONNECTED: wasIntentionallyStreaming=$intentional config=${cfg != null}")
                        // An intentional broadcast with a saved config is restarted rather than
                        // ended. The UI shows RECONNECTING instead of DISCONNECTED, and
                        // startStream is called again with the same config. Otherwise all jobs are
                        // cancelled.
                        if (intentional && cfg != null) {
                            vm._uiState.update { it.copy(connectionState = StreamStatus.RECONNECTING, statusMessage = "Reconnecting...") }
                            vm.startStream(cfg)
                        } else {
                            vm._uiState.update {
                                // A paused stream keeps its current status message.
                                if (it.isPaused) it.copy(connectionState = newStatus)
                                else it.copy(connectionState = newStatus, statusMessage = "Stream ended")
                            }
                            vm.cancelAllJobs()
                        }
                    }
                    StreamStatus.ERROR -> {
                        val intentional = vm._uiState.value.isIntentionallyStreaming
                        val cfg = vm._uiState.value.streamConfig
                        android.util.Log.e("LiveStreamVM", "ERROR: wasIntentionallyStreaming=$intentional config=${cfg != null}")
                        // Errors follow the same restart rule as DISCONNECTED, falling back to
                        // ERROR with a "Connection error" message.
                        if (intentional && cfg != null) {
                            vm._uiState.update { it.copy(connectionState = StreamStatus.RECONNECTING, statusMessage = "Reconnecting...") }
                            vm.startStream(cfg)
                        } else {
                            vm._uiState.update { it.copy(connectionState = newStatus, statusMessage = "Connection error") }
                            vm.cancelAllJobs()
                        }
                    }
                    else -> vm._uiState.update { it.copy(connectionState = newStatus) }
                }
            }
        }
    }
}
