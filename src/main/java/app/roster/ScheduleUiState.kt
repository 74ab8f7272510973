package app.roster

import tv.privelor.appspace.data.model.EventType

/**
 * Only hasMore has a default, so every construction must supply the other twelve values.
 */
data class ScheduleUiState(
    val allEvents: List<ScheduleEvent>,
    val groupedEvents: List<Pair<String, List<ScheduleEvent>>>,
    val selectedFilter: EventType?,
    val statusFilter: ScheduleCategory,
    val todayGroupIndex: Int,
    val isLoading: Boolean,
    val error: String?,
    val canCreateEvent: Boolean,
    val currentUserId: String?,
    val teamName: String,
    val status: ScheduleStatus,
    val isRefreshing: Boolean,
    val hasMore: Boolean = false,
    val selectedEventId: String? = null,
) {
    /** Staff are the members who may create events. */
    val isStaff: Boolean get() = canCreateEvent
}
