package app.roster

import tv.privelor.appspace.data.model.TeamEvent

/**
 * Each async action has its own busy flag and error string, so one action's failure does not
 * overwrite another's. ppvPriceDollars is held as a String, not a number.
 */
data class EventDetailUiState(
    val event: TeamEvent?,
    val isDesignatedStreamer: Boolean,
    val canEdit: Boolean,
    val streamerName: String?,
    val userRole: String?,
    val showStreamerPicker: Boolean,
    val rosterMembers: List<RosterMember>,
    val isAssigning: Boolean,
    val assignError: String?,
    val isDesignatedScorer: Boolean,
    val scorerName: String?,
    val showScorerPicker: Boolean,
    val hasStripeConnect: Boolean,
    val ppvEnabled: Boolean,
    val ppvPriceDollars: String,
    val isSavingPpv: Boolean,
    val ppvSaveError: String?,
    val isSavingPublic: Boolean,
    val publicSaveError: String?,
    val showResetStreamConfirm: Boolean,
    val isResettingStream: Boolean,
    val resetStreamError: String?,
    val isLoadingAttendance: Boolean,
    val attendanceMembers: List<RsvpMember>,
    val attendanceByRoster: Map<String, RsvpStatus>,
    val attendanceLoadError: String?,
    val savingRosterId: String?,
    val attendanceSaveError: String?,
)
