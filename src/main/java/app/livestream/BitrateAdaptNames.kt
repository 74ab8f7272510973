package app.livestream

import app.util.CommonUtils

/** The adapt loop's names for the controller's change reasons and its direction. */
typealias BitrateChangeReason = StepDownReason
typealias BitrateDirection = BitrateState

/** The adapt loop's names for [BitrateController]'s timers, target and fallback. */
var BitrateController.healthySinceMs: Long?
    get() = stableSinceMillis
    set(value) { stableSinceMillis = value }
var BitrateController.lowThroughputSinceMs: Long?
    get() = recoverySinceMillis
    set(value) { recoverySinceMillis = value }
var BitrateController.lastChangeMs: Long
    get() = lastChangeMillis
    set(value) { lastChangeMillis = value }
var BitrateController.currentBitrate: Double
    get() = bitrate
    set(value) { bitrate = value }
val BitrateController.inFallback: Boolean get() = fallbackApplied
var BitrateController.direction: BitrateState
    get() = state
    set(value) { state = value }

fun BitrateController.enterFallback(reason: StepDownReason, nowMs: Long) = applyFallback(reason, nowMs)

/** [CommonUtils.logWarning] for a message that may be missing. */
fun CommonUtils.logWarning(prefix: String, message: String?, tag: String) = logWarning(prefix, message.toString(), tag)
