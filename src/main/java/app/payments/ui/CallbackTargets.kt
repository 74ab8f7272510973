package app.payments.ui

import app.roster.EventDetailState
import app.roster.ScheduleCategory
import app.roster.ScheduleUiState
import app.roster.SettingsViewModel
import app.state.TeamStateManager
import kotlinx.coroutines.flow.MutableStateFlow
import tv.privelor.appspace.data.model.EventType

// The members that CallbackRunner reads under other names than their classes give them.

/** The roster import's state. */
internal val SettingsViewModel.state: MutableStateFlow<app.roster.PhotoImportRosterUiState> get() = _uiState

/** The team selection that the roster import reads. */
internal val SettingsViewModel.teamRepository: TeamStateManager get() = teamStateManager

internal val TeamStateManager.selection: TeamStateManager get() = this

/** A copy with [recurrenceDays] and recurrence switched to [isRecurring]. */
internal fun EventDetailState.copy(recurrenceDays: Set<String>, isRecurring: Boolean): EventDetailState =
    copy(recurrenceDays = recurrenceDays, recurrenceEnabled = isRecurring)

/** The schedule's state. */
internal val app.roster.ScheduleViewModel2.state: MutableStateFlow<ScheduleUiState> get() = _uiState

/** The schedule's status tab. */
internal val ScheduleUiState.activeCategory: ScheduleCategory get() = statusFilter

/** The schedule's event-type filter. */
internal val ScheduleUiState.selection: EventType? get() = selectedFilter

internal fun ScheduleUiState.copy(activeCategory: ScheduleCategory): ScheduleUiState = copy(statusFilter = activeCategory)

/** Shows the events of [selection] (every type when null) in [category]. */
internal fun app.roster.ScheduleViewModel2.loadSchedule(selection: EventType?, category: ScheduleCategory) =
    updateEvents(selection, category)

/** A copy of the roster import's state with the error [errorMessage]. */
internal fun app.roster.PhotoImportRosterUiState.copy(errorMessage: String?): app.roster.PhotoImportRosterUiState =
    copy(error = errorMessage)
