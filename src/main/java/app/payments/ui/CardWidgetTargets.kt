package app.payments.ui

import app.livestream.BitrateController
import app.livestream.BitrateState
import app.livestream.GoLiveViewModel
import app.livestream.LiveStreamUiState
import app.streaming.StreamingService
import kotlinx.coroutines.flow.MutableStateFlow

// The members that CardWidgetFunction reads under other names than their classes give them.

/** The go-live screen's state. */
internal val GoLiveViewModel.mutableState: MutableStateFlow<LiveStreamUiState> get() = _uiState

/** A copy with the bitrate target [voip] (bits a second) and whether the fallback bitrate is in force ([budget]). */
internal fun LiveStreamUiState.copy(voip: Int, budget: Boolean): LiveStreamUiState =
    copy(bitrateTargetBps = voip, bitrateFallbackEngaged = budget)

/** Whether the fallback bitrate is in force. */
internal val BitrateController.budget: Boolean get() = fallbackApplied

/** The way the bitrate last moved. */
internal val BitrateController.direction: BitrateState? get() = state

/** The bitrate step-downs counted for the telemetry. */
internal var StreamingService.downgradeCount: Int
    get() = lowBitrateCount
    set(value) {
        lowBitrateCount = value
    }

/** Whether the stream runs at the fallback (lower) quality. */
internal var StreamingService.lastBudget: Boolean
    get() = lowResolution
    set(value) {
        lowResolution = value
    }
