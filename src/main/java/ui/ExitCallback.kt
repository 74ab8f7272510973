package ui

import app.livestream.LiveExitReason

/**
 * Leaves the go-live screen once a reset is done: reports why to [onExitReason] (kind 1: the streamer left while live,
 * any other kind: before going live), then runs [onExit].
 */
class ExitCallback(
    private val onExitReason: ((Any?) -> Any?)?,
    private val onExit: () -> Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onExitReason?.invoke(if (kind == 1) LiveExitReason.LEFT_WHILE_LIVE else LiveExitReason.LEFT_BEFORE_LIVE)
        onExit()
    }
}
