package app.roster

// ============================================================================
// UI STATE DATA CLASSES
// ============================================================================

/**
 * Complete UI state for Settings screen
 * Immutable data class for reactive UI updates
 */
data class SettingsUiState(
    val userName: String = "",
    val userEmail: String = "",
    val userRole: String = "",
    val avatarUrl: String? = null,
    val isUploadingAvatar: Boolean = false,
    val teamName: String = "",
    val availableTeams: List<TeamData> = emptyList(),
    val selectedTeamId: String? = null,
    val gameReminders: Boolean = false,
    val practiceUpdates: Boolean = false,
    val chatMessages: Boolean = false,
    val streamAlerts: Boolean = false,
    val showAddChild: Boolean = false,
    val childName: String = "",
    val childEmail: String = "",
    val childPhone: String = "",
    val isInvitingChild: Boolean = false,
    val childInviteResult: String? = null,
    val childInviteSuccess: Boolean = false,
    val childInviteUrl: String? = null,
    val myChildren: List<ChildData> = emptyList(),
    val isLoading: Boolean = false,
    val isSignedOut: Boolean = false,
    val status: SettingsStatus = LoadStatus.SUCCESS,
    val error: String? = null,
    val showEditName: Boolean = false,
    val editFirstName: String = "",
    val editLastName: String = "",
    val isSavingName: Boolean = false,
    val editNameError: String? = null
)
