/*
 * Holds the event editor's form as one immutable value. Its time defaults come from nextHour, and
 * each default calls nextHour again: at 14:37, startTime is 15:00, endTime is 16:30 (90 × 60,000
 * ms later) and recurrenceUntil is 15:00 twenty-eight days on. copyMasked gives Java callers a
 * copy in which a bitmask picks, field by field, between the current value and a passed one.
 */
package app.roster

import app.repository.SavedLocation
import java.util.Calendar
import java.util.Date
import tv.privelor.appspace.data.model.EventType
import tv.privelor.appspace.data.model.RosterMember

/**
 * The event editor's form: a new event, or [editEventId]'s when [isEditing]. Every field has a
 * blank-form default and later changes go through copy(). ppvPriceDollars holds the price as
 * String text, not as a parsed amount.
 */
data class CreateEventUiState(
    val eventType: EventType = EventType.PRACTICE,
    val title: String = "",
    val awayTeamName: String = "",
    val startTime: Date = nextHour(),
    val endTime: Date = Date(nextHour().time + 90 * 60_000L),
    @JvmField
    val location: String = "",
    @JvmField
    val locationAddress: String = "",
    val notes: String = "",
    val arrivalTime: Date? = null,
    val showArrivalTime: Boolean = false,
    val uniform: String = "",
    val ppvEnabled: Boolean = false,
    val ppvPriceDollars: String = "",
    val hasStripeConnect: Boolean = false,
    val isPublic: Boolean = false,
    val streamerUserId: String? = null,
    val streamerName: String = "",
    val rosterMembers: List<RosterMember> = emptyList(),
    val showStreamerPicker: Boolean = false,
    val isSaving: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
    @JvmField
    val savedSuccessfully: Boolean = false,

    // Edit mode
    val isEditing: Boolean = false,
    val editEventId: String? = null,
    // Recurring events
    val recurrenceEnabled: Boolean = false,
    val recurrenceDays: Set<String> = emptySet(),
    val recurrenceUntil: Date = Date(nextHour().time + 28L * 24 * 3600 * 1000),
    val recurrenceDaysManuallyEdited: Boolean = false,
    val dismissAfterError: Boolean = false,
    @JvmField
    val savedLocations: List<SavedLocation> = emptyList(),
    val opponentSuggestions: List<String> = emptyList(),
    val allDay: Boolean = false,
    val homeTeamName: String = "",
    val hasUniform: Boolean = false,
    val description: String = "",
    val isHome: Boolean = true,
    /** The event was saved but none of its weekly repeats were. */
    val recurrenceShortfall: Boolean = false,
) {
    /** The form's error, as the error line reads it. */
    val errorMessage: String? get() = error

    // Java code calls these members on the class itself because they are @JvmStatic, and @JvmName
    // publishes copyMasked under the JVM name copy$default.
    companion object {
        /**
         * copy() as the editor's Java actions make it, over every field but isSaving, isLoading and
         * those after savedLocations: each set bit of [mask] keeps that field's value, a clear bit
         * takes the argument.
         */
        @JvmStatic
        @JvmName("copy\$default")
        @Suppress("UNCHECKED_CAST")
        fun copyMasked(
            s: CreateEventUiState, eventType: EventType?, title: String?, awayTeamName: String?, startTime: Date?, endTime: Date?,
            location: String?, locationAddress: String?, notes: String?, arrivalTime: Date?, showArrivalTime: Boolean,
            uniform: String?, ppvEnabled: Boolean, ppvPriceDollars: String?, hasStripeConnect: Boolean, isPublic: Boolean,
            streamerUserId: String?, streamerName: String?, rosterMembers: List<*>?, showStreamerPicker: Boolean,
            error: String?, savedSuccessfully: Boolean, isEditing: Boolean, editEventId: String?, recurrenceEnabled: Boolean,
            recurrenceDays: Set<*>?, recurrenceUntil: Date?, recurrenceDaysManuallyEdited: Boolean, dismissAfterError: Boolean,
            savedLocations: List<*>?, mask: Int,
        ): CreateEventUiState {
            // Bit n of mask maps to the nth parameter after s, from eventType as 0 through
            // savedLocations as 28, and no higher bit is read. For mask 6 (binary 110), title and
            // awayTeamName keep their values and every other listed field takes its argument.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // When a bit is clear, a null argument for a non-null field such as title or startTime
            // throws NullPointerException at its !!. A null rosterMembers, recurrenceDays or
            // savedLocations throws the same way at its cast. arrivalTime, streamerUserId, error
            // and editEventId accept null as a value. The casts check only the collection type,
            // not the types of its elements.
            return s.copy(
                eventType = if (keep(0)) s.eventType else eventType!!,
                title = if (keep(1)) s.title else title!!,
                awayTeamName = if (keep(2)) s.awayTeamName else awayTeamName!!,
                startTime = if (keep(3)) s.startTime else startTime!!,
                endTime = if (keep(4)) s.endTime else endTime!!,
                location = if (keep(5)) s.location else location!!,
                locationAddress = if (keep(6)) s.locationAddress else locationAddress!!,
                notes = if (keep(7)) s.notes else notes!!,
                arrivalTime = if (keep(8)) s.arrivalTime else arrivalTime,
                showArrivalTime = if (keep(9)) s.showArrivalTime else showArrivalTime,
                uniform = if (keep(10)) s.uniform else uniform!!,
                ppvEnabled = if (keep(11)) s.ppvEnabled else ppvEnabled,
                ppvPriceDollars = if (keep(12)) s.ppvPriceDollars else ppvPriceDollars!!,
                hasStripeConnect = if (keep(13)) s.hasStripeConnect else hasStripeConnect,
                isPublic = if (keep(14)) s.isPublic else isPublic,
                streamerUserId = if (keep(15)) s.streamerUserId else streamerUserId,
                streamerName = if (keep(16)) s.streamerName else streamerName!!,
                rosterMembers = if (keep(17)) s.rosterMembers else rosterMembers as List<RosterMember>,
                showStreamerPicker = if (keep(18)) s.showStreamerPicker else showStreamerPicker,
                error = if (keep(19)) s.error else error,
                savedSuccessfully = if (keep(20)) s.savedSuccessfully else savedSuccessfully,
                isEditing = if (keep(21)) s.isEditing else isEditing,
                editEventId = if (keep(22)) s.editEventId else editEventId,
                recurrenceEnabled = if (keep(23)) s.recurrenceEnabled else recurrenceEnabled,
                recurrenceDays = if (keep(24)) s.recurrenceDays else recurrenceDays as Set<String>,
                recurrenceUntil = if (keep(25)) s.recurrenceUntil else recurrenceUntil!!,
                recurrenceDaysManuallyEdited = if (keep(26)) s.recurrenceDaysManuallyEdited else recurrenceDaysManuallyEdited,
                dismissAfterError = if (keep(27)) s.dismissAfterError else dismissAfterError,
                savedLocations = if (keep(28)) s.savedLocations else savedLocations as List<SavedLocation>,
            )
        }
    }
}

/** The start of the next whole hour. */
internal fun nextHour(): Date = Calendar.getInstance().apply {
    // Adding one hour and then zeroing the smaller fields rounds up: 14:37:12.500 becomes
    // 15:00:00.000, and 23:20 rolls over to 00:00 of the next day. A time already on the hour,
    // such as 15:00:00.000, still moves on to 16:00.
    add(Calendar.HOUR_OF_DAY, 1)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time
