/*
 * Holds the roster screen's state: member lists, filter and search, loading and error flags, the
 * team, the user's role, and the invite and add-player flows. userRole has no default, so every
 * construction must supply it.
 */
package app.roster

import tv.privelor.appspace.data.model.MemberRole
import tv.privelor.appspace.data.model.RosterMember

/**
 * The extra copy takes inviteUrl with no default, so a call that names inviteUrl picks that
 * overload. It changes only the three invite fields and inviteResultUrl.
 */
data class RosterUiState(
    val allMembers: List<RosterMember> = emptyList(),
    val groupedMembers: List<RosterMember> = emptyList(),
    val selectedFilter: MemberRole? = null,
    val searchQuery: String = "",
    val isLoading: Boolean = false,
    val error: String? = null,
    val teamName: String = "",
    val team: String? = null,
    val userRole: MemberRole,
    // Invite flow
    val isSendingInvite: Boolean = false,
    val inviteError: String? = null,
    val inviteResultCode: String? = null,
    @JvmField val inviteResultUrl: String? = null,
    // Add player flow
    val isAddingPlayer: Boolean = false,
    val addPlayerError: String? = null,
    val addPlayerSuccess: Boolean = false,
) {
    /** The invite's link under its other name. */
    val inviteUrl: String? get() = inviteResultUrl

    /** copy under the invite link's other name, [inviteUrl] standing for [inviteResultUrl]. */
    fun copy(
        isSendingInvite: Boolean = this.isSendingInvite,
        inviteError: String? = this.inviteError,
        inviteResultCode: String? = this.inviteResultCode,
        inviteUrl: String?,
    ): RosterUiState = copy(isSendingInvite = isSendingInvite, inviteError = inviteError, inviteResultCode = inviteResultCode, inviteResultUrl = inviteUrl)
}
