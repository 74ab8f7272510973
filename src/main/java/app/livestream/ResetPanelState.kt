/*
 * Resets the event's panel remotely, then clears activePanel and sets gameOver.
 */
package app.livestream

import kotlinx.coroutines.flow.update

internal suspend fun WatchStreamViewModel.resetPanelState()
{
    streamingService.resetPanel(eventId)
    stateFlow.update { it.copy(activePanel = null, gameOver = true) }
}
