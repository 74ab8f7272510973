/*
 * Snapshot of the go-live screen, replaced by copy: instantGoLive sets isWorking, errorMessage,
 * preLiveEvent and opponentName, and StreamGoLiveCallback sets opponentName.
 */
package app.stream2

data class StreamGoLiveUiState(
    val isWorking: Boolean,
    val errorMessage: String?,
    val preLiveEvent: tv.privelor.appspace.data.model.TeamEvent?,
    val opponentName: String,
    val isStartingStream: Boolean,
    val pendingShareEvent: tv.privelor.appspace.data.model.TeamEvent?,
    val shareEvent: tv.privelor.appspace.data.model.TeamEvent?
)
