/*
 * Holds one immutable snapshot of the event detail screen. It covers the event, streamer and
 * scorer assignment with their pickers, the paid-viewing and public settings, a stream reset, and
 * attendance loading and saving. Each of these carries its own in-progress flag and error text.
 * Changes are made only by producing copies. The companion adds a static copy for Java callers
 * that picks, field by field, between the current value and a supplied one. The defaults describe
 * an empty screen: no event, empty lists and maps, a blank price, and all flags false.
 */
package app.roster

import tv.privelor.appspace.data.model.AttendanceStatus
import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.TeamEvent

data class EventDetailUiState(
    @JvmField val event: TeamEvent? = null,
    val isDesignatedStreamer: Boolean = false,
    val canEdit: Boolean = false,
    val streamerName: String? = null,
    val userRole: String? = null,
    val showStreamerPicker: Boolean = false,
    val rosterMembers: List<RosterMember> = emptyList(),
    val isAssigning: Boolean = false,
    val assignError: String? = null,
    val isDesignatedScorer: Boolean = false,
    val scorerName: String? = null,
    val showScorerPicker: Boolean = false,
    val hasStripeConnect: Boolean = false,
    @JvmField val ppvEnabled: Boolean = false,
    @JvmField val ppvPriceDollars: String = "",
    val isSavingPpv: Boolean = false,
    val ppvSaveError: String? = null,
    val isSavingPublic: Boolean = false,
    val publicSaveError: String? = null,
    val showResetStreamConfirm: Boolean = false,
    @JvmField val isResettingStream: Boolean = false,
    val resetStreamError: String? = null,
    val isLoadingAttendance: Boolean = false,
    val attendanceMembers: List<RosterMember> = emptyList(),
    val attendanceByRoster: Map<String, AttendanceStatus> = emptyMap(),
    val attendanceLoadError: String? = null,
    val savingRosterId: String? = null,
    val attendanceSaveError: String? = null,
    /** The last streamer or scorer assignment succeeded. */
    val assignSuccess: Boolean = false,
    /** The reset-score confirmation is open. */
    val showResetScoreDialog: Boolean = false,
    /** The outcome of the last score reset. */
    val scoreMessage: String? = null,
    /** The stream address as staff typed it. */
    val streamUrl: String = "",
    /** The signed-in member's own RSVP for the event. */
    val myRsvpStatus: AttendanceStatus? = null,
) {
    companion object {
        /**
         * copy() as the detail's Java actions make it over the first 28 fields: each set bit of
         * [mask] keeps that field's value, a clear bit takes the argument; assignSuccess stays.
         */
        @JvmStatic
        @JvmName("copy")
        @Suppress("UNCHECKED_CAST")
        fun copyMasked(
            s: EventDetailUiState, event: TeamEvent?, isDesignatedStreamer: Boolean, canEdit: Boolean, streamerName: String?,
            userRole: String?, showStreamerPicker: Boolean, rosterMembers: List<*>?, isAssigning: Boolean, assignError: String?,
            isDesignatedScorer: Boolean, scorerName: String?, showScorerPicker: Boolean, hasStripeConnect: Boolean,
            ppvEnabled: Boolean, ppvPriceDollars: String?, isSavingPpv: Boolean, ppvSaveError: String?, isSavingPublic: Boolean,
            publicSaveError: String?, showResetStreamConfirm: Boolean, isResettingStream: Boolean, resetStreamError: String?,
            isLoadingAttendance: Boolean, attendanceMembers: List<*>?, attendanceByRoster: Map<*, *>?, attendanceLoadError: String?,
            savingRosterId: String?, attendanceSaveError: String?, mask: Int,
        ): EventDetailUiState {
            // For example, mask = 5 (binary 101) keeps event and canEdit and takes every other
            // covered field from the arguments. mask = 0 replaces all 28, and mask = 268435455,
            // that is (1 shl 28) - 1, returns an equal copy. Bits 28 and above are never read.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // When a field's bit is clear, rosterMembers, attendanceMembers, attendanceByRoster
            // and ppvPriceDollars must not be null, or the cast or !! throws. When the bit is set,
            // the argument is ignored and may be null. The casts are unchecked, so wrong element
            // types only fail later, when the lists or map are used.
            return s.copy(
                event = if (keep(0)) s.event else event,
                isDesignatedStreamer = if (keep(1)) s.isDesignatedStreamer else isDesignatedStreamer,
                canEdit = if (keep(2)) s.canEdit else canEdit,
                streamerName = if (keep(3)) s.streamerName else streamerName,
                userRole = if (keep(4)) s.userRole else userRole,
                showStreamerPicker = if (keep(5)) s.showStreamerPicker else showStreamerPicker,
                rosterMembers = if (keep(6)) s.rosterMembers else rosterMembers as List<RosterMember>,
                isAssigning = if (keep(7)) s.isAssigning else isAssigning,
                assignError = if (keep(8)) s.assignError else assignError,
                isDesignatedScorer = if (keep(9)) s.isDesignatedScorer else isDesignatedScorer,
                scorerName = if (keep(10)) s.scorerName else scorerName,
                showScorerPicker = if (keep(11)) s.showScorerPicker else showScorerPicker,
                hasStripeConnect = if (keep(12)) s.hasStripeConnect else hasStripeConnect,
                ppvEnabled = if (keep(13)) s.ppvEnabled else ppvEnabled,
                ppvPriceDollars = if (keep(14)) s.ppvPriceDollars else ppvPriceDollars!!,
                isSavingPpv = if (keep(15)) s.isSavingPpv else isSavingPpv,
                ppvSaveError = if (keep(16)) s.ppvSaveError else ppvSaveError,
                isSavingPublic = if (keep(17)) s.isSavingPublic else isSavingPublic,
                publicSaveError = if (keep(18)) s.publicSaveError else publicSaveError,
                showResetStreamConfirm = if (keep(19)) s.showResetStreamConfirm else showResetStreamConfirm,
                isResettingStream = if (keep(20)) s.isResettingStream else isResettingStream,
                resetStreamError = if (keep(21)) s.resetStreamError else resetStreamError,
                isLoadingAttendance = if (keep(22)) s.isLoadingAttendance else isLoadingAttendance,
                attendanceMembers = if (keep(23)) s.attendanceMembers else attendanceMembers as List<RosterMember>,
                attendanceByRoster = if (keep(24)) s.attendanceByRoster else attendanceByRoster as Map<String, AttendanceStatus>,
                attendanceLoadError = if (keep(25)) s.attendanceLoadError else attendanceLoadError,
                savingRosterId = if (keep(26)) s.savingRosterId else savingRosterId,
                attendanceSaveError = if (keep(27)) s.attendanceSaveError else attendanceSaveError,
            )
        }
    }
}
