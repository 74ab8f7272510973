package app.stream2

import app.repository.EdgeFunctionClient
import tv.privelor.appspace.data.model.TeamEvent

/** A screen's load state: loading, loaded, empty (with its message) or failed (with its message). */
interface UiState : ShapeSpec {
    companion object {
        val Loading: UiState get() = LoadingState
        val Success: UiState get() = EmptyReviewsState
        fun Error(message: String): UiState = ErrorState(message)
        fun Message(message: String): UiState = Empty(message)
    }
}

/** Loading, with nothing to show yet. */
data object LoadingState : UiState, tv.privelor.appspace.ui.screens.vertical.VerticalLoadState.Loading

/** Loaded: the list is shown as it is. */
data object EmptyReviewsState : UiState

/** Loaded, with items to show. */
data object Content : UiState

/** Replays newest first. */
class AD3SlotAligner : Comparator<TeamEvent> {
    override fun compare(a: TeamEvent, b: TeamEvent): Int = b.startDate.compareTo(a.startDate)
}

/** The organization's streamed events (manage-events get_events), of one team or of every team when [teamId] is blank. */
suspend fun EdgeFunctionClient.listStreamReplays(orgId: String, teamId: String): Result<List<TeamEvent>> =
    fetchPairPsi(orgId, teamId)
