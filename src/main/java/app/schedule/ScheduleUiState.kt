/*
 * An immutable snapshot of the schedule screen. Its three dialog properties are plain aliases
 * computed on read from showAddGameSheet, isAdding and addError.
 */
package app.schedule

import app.stream2.ShapeSpec
import tv.privelor.appspace.data.model.TeamEvent

data class ScheduleUiState(
    val loadState: ShapeSpec,
    val upcomingGames: List<TeamEvent>,
    val showAddGameSheet: Boolean,
    val isAdding: Boolean,
    val addError: String?
) {
    val isDialogVisible: Boolean get() = showAddGameSheet

    val isDialogBusy: Boolean get() = isAdding

    val dialogMessage: String? get() = addError
}
