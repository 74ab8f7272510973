/*
 * Holds the replays screen state: the load shape, the archived replays and an optional event to
 * share.
 */
package app.stream2

import tv.privelor.appspace.data.model.TeamEvent

data class StreamReplaysUiState(
    val state: ShapeSpec = LoadingState,
    val replays: List<TeamEvent> = emptyList(),
    val shareEvent: TeamEvent? = null,
)
