/*
 * Immutable stream-home snapshot holding the load state, events, share target, local broadcast id,
 * and end-stream confirm, progress and error.
 */
package app.stream2

import tv.privelor.appspace.data.model.TeamEvent

data class StreamHomeUiState(
    val state: UiState = LoadingState,
    val events: List<TeamEvent> = emptyList(),
    val shareEvent: TeamEvent? = null,
    val localBroadcastEventId: String? = null,
    val showEndStreamConfirm: Boolean = false,
    val isEndingStream: Boolean = false,
    val endStreamError: String? = null
)
