/*
 * Pushes the home and away scores, period and sport held in state for the event. If the push
 * fails, it logs the error and restarts the stream with a message.
 */
package app.livestream

import android.util.Log

internal suspend fun WatchStreamViewModel.savePanelScore()
{
    val (homeScore, awayScore) = stateFlow.value.let { it.homeScore to it.awayScore }
    streamingService.pushPanelScore(eventId, homeScore, awayScore, stateFlow.value.period, stateFlow.value.sport)
        .onFailure {
            Log.e("WatchStreamVM", "panel score push failed", it)
            restartStream("Score didn't save — check connection")
        }
}
