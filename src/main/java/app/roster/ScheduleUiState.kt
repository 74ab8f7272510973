package app.roster

import tv.privelor.appspace.data.model.EventType

/**
 * No field has a default, so every construction must supply all twelve values.
 */
data class ScheduleUiState(
    val allEvents: List<ScheduleEvent>,
    val groupedEvents: List<ScheduleEvent>,
    val selectedFilter: EventType?,
    val statusFilter: ScheduleCategory,
    val todayGroupIndex: Int,
    val isLoading: Boolean,
    val error: String?,
    val canCreateEvent: Boolean,
    val currentUserId: String?,
    val teamName: String,
    val status: ScheduleStatus,
    val hasMore: Boolean,
)
