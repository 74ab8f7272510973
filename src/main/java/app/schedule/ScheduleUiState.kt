package app.schedule

import app.stream2.ShapeSpec

/**
 * isAdding and addError describe the add sheet's submit progress and its failure text.
 */
data class ScheduleUiState(
    val state: ShapeSpec,
    val upcomingGames: List<UpcomingGame>,
    val addSheetOpen: Boolean,
    val isAdding: Boolean,
    val addError: String?
)
