package app.roster

import tv.privelor.appspace.data.model.MemberRole
import tv.privelor.appspace.data.model.RosterMember

/**
 * userRole has no default, so every instance must supply it. All other fields start empty, false,
 * or null.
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
    val inviteResultUrl: String? = null,
    // Add player flow
    val isAddingPlayer: Boolean = false,
    val addPlayerError: String? = null,
    val addPlayerSuccess: Boolean = false,
)
