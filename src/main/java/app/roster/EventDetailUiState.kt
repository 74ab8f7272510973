package app.roster

import tv.privelor.appspace.data.model.AttendanceStatus
import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.TeamEvent

/**
 * Each async action has its own busy flag and error string, so one action's failure does not
 * overwrite another's. ppvPriceDollars is held as a String, not a number.
 */
data class EventDetailUiState(
    val event: TeamEvent? = null,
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
    val ppvEnabled: Boolean = false,
    val ppvPriceDollars: String = "",
    val isSavingPpv: Boolean = false,
    val ppvSaveError: String? = null,
    val isSavingPublic: Boolean = false,
    val publicSaveError: String? = null,
    val showResetStreamConfirm: Boolean = false,
    val isResettingStream: Boolean = false,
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
)
