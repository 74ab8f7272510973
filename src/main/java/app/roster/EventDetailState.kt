package app.roster

import app.repository.SavedLocation
import java.util.Calendar
import java.util.Date
import tv.privelor.appspace.data.model.EventType
import tv.privelor.appspace.data.model.RosterMember

/** The event editor's form: a new event, or [editEventId]'s when [isEditing]. */
data class EventDetailState(
    val eventType: EventType = EventType.PRACTICE,
    val title: String = "",
    val awayTeamName: String = "",
    val startTime: Date = nextHour(),
    val durationMinutes: Int = 90,
    val location: String = "",
    val locationAddress: String = "",
    val notes: String = "",
    val uniform: String = "",
    val ppvEnabled: Boolean = false,
    val ppvPrice: String = "",
    val hasStripeConnect: Boolean = false,
    val isPublic: Boolean = false,
    val streamerUserId: String? = null,
    val hasArrivalTime: Boolean = false,
    val arrivalTime: Date? = null,
    val isEditing: Boolean = false,
    val editEventId: String? = null,
    val recurrenceEnabled: Boolean = false,
    val recurrenceDays: Set<String> = emptySet(),
    val recurrenceUntil: Date = Date(nextHour().time + 28L * 24 * 3600 * 1000),
    val teamMembers: List<RosterMember> = emptyList(),
    val savedLocations: List<SavedLocation> = emptyList(),
    val opponentSuggestions: List<String> = emptyList(),
    val error: String? = null,
    val isSaving: Boolean = false,
    val savedSuccessfully: Boolean = false,
    val allDay: Boolean = false,
    val homeTeamName: String = "",
    val hasUniform: Boolean = false,
    val streamerName: String = "",
    val recurrenceDaysManuallyEdited: Boolean = false,
    val description: String = "",
    val isHome: Boolean = true,
    /** The event was saved but none of its weekly repeats were. */
    val recurrenceShortfall: Boolean = false,
) {
    /** The end: the start plus the duration. */
    val endTime: Date get() = Date(startTime.time + durationMinutes * 60_000L)

    // The form's fields under the names the editor's save reads them by.
    val startDate: Date get() = startTime
    val endDate: Date get() = endTime
    val opponent: String get() = awayTeamName
    val address: String get() = locationAddress
    val hasFee: Boolean get() = ppvEnabled
    val feeAmount: String get() = ppvPrice
    val visibility: Boolean get() = isPublic
    val recurrenceEndDate: Date get() = recurrenceUntil
}

/** The start of the next whole hour. */
private fun nextHour(): Date = Calendar.getInstance().apply {
    add(Calendar.HOUR_OF_DAY, 1)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

/** The saved locations, under the name the locations load writes. */
fun EventDetailState.copy(rosterMembers: List<SavedLocation>): EventDetailState = copy(savedLocations = rosterMembers)

/** The end, kept as the duration from the start. */
fun EventDetailState.copy(endTime: Date): EventDetailState =
    copy(durationMinutes = ((endTime.time - startTime.time) / 60_000L).toInt())

/** The game's streamer, by user id and name. */
fun EventDetailState.copy(streamerId: String?, streamerName: String): EventDetailState =
    copy(streamerUserId = streamerId, streamerName = streamerName)
