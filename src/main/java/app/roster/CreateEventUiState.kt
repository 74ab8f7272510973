package app.roster

import java.util.Date
import tv.privelor.appspace.data.model.EventType
import tv.privelor.appspace.data.model.RosterMember

/**
 * Every field is required and none has a default, so each state must be built in full and later
 * changes go through copy(). ppvPriceDollars holds the price as String text, not as a parsed
 * amount.
 */
data class CreateEventUiState(
    val eventType: EventType,
    val title: String,
    val awayTeamName: String,
    val startTime: Date,
    val endTime: Date,
    val location: String,
    val locationAddress: String,
    val notes: String,
    val arrivalTime: Date,
    val showArrivalTime: Boolean,
    val uniform: String,
    val ppvEnabled: Boolean,
    val ppvPriceDollars: String,
    val hasStripeConnect: Boolean,
    val isPublic: Boolean,
    val streamerUserId: String?,
    val streamerName: String,
    val rosterMembers: List<RosterMember>,
    val showStreamerPicker: Boolean,
    val isSaving: Boolean,
    val isLoading: Boolean,
    val error: String?,
    @JvmField
    val savedSuccessfully: Boolean,

    // Edit mode
    val isEditing: Boolean,
    val editEventId: String?,
    // Recurring events
    val recurrenceEnabled: Boolean,
    val recurrenceDays: Set<String>,
    val recurrenceUntil: Date,
    val recurrenceDaysManuallyEdited: Boolean,
    val dismissAfterError: Boolean,
    val savedLocations: List<String>
)
