/*
 * Starts a stream and opens its pre-live step: startStream creates the event, fetchStreamStatus
 * confirms it, an analytics event is tracked, and the state gains the event and the opponent name.
 * Any Exception along the way, including a failed status Result rethrown as one, lands in a single
 * handler. That handler logs it, reports it to Sentry and analytics, and publishes an error
 * message. Both paths clear isWorking.
 */
package app.stream2

import app.auth2.StreamAction
import io.sentry.Sentry

internal suspend fun instantGoLive(viewModel: StreamGoLiveViewModel) {
    try {
        val createdEvent = viewModel.startStream()

        val statusResult = viewModel.streamingService.fetchStreamStatus(createdEvent.id)
        if (statusResult.isFailure) {
            throw Exception("stream create failed: ${statusResult.exceptionOrNull()?.message}", statusResult.exceptionOrNull())
        }

        viewModel.sessionTracker.track(
            name = "stream:prelive_sheet_shown",
            data = mapOf("event_id" to createdEvent.id),
            category = "go_live",
            source = "android:stream"
        )

        // A missing away team name becomes an empty string, because opponentName is not nullable.
        val opponentName = createdEvent.awayTeamName ?: ""

        while (true) {
            val currentState = viewModel.mutableState.value
            if (viewModel.mutableState.compareAndSet(
                    currentState,
                    currentState.copy(
                        isWorking = false,
                        preLiveEvent = createdEvent,
                        opponentName = opponentName
                    )
                )
            ) {
                break
            }
        }
    } catch (e: Exception) {
        android.util.Log.e("StreamGoLiveVM", "instantGoLive failed", e)
        Sentry.captureException(e)

        viewModel.sessionTracker.logEvent(
            "stream:instant_golive_failed",
            "go_live",
            "error",
            "android:stream",
            mapOf("error" to (e.message ?: "unknown"))
        )

        viewModel.sessionTracker.reportAction(StreamAction.GO_LIVE)

        // With a null message this reads "Couldn't start the stream — please try again".
        val errorMessage = "Couldn't start the stream — ${e.message ?: "please try again"}"
        while (true) {
            val currentState = viewModel.mutableState.value
            if (viewModel.mutableState.compareAndSet(
                    currentState,
                    currentState.copy(
                        isWorking = false,
                        errorMessage = errorMessage
                    )
                )
            ) {
                break
            }
        }
    }
}
