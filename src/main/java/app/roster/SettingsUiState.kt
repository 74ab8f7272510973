package app.roster

// ============================================================================
// UI STATE DATA CLASSES
// ============================================================================

/**
 * Complete UI state for Settings screen
 * Immutable data class for reactive UI updates
 */
data class SettingsUiState(
    val userName: String,
    val userEmail: String,
    val userRole: String,
    val avatarUrl: String?,
    val isUploadingAvatar: Boolean,
    val teamName: String,
    val availableTeams: List<TeamData>,
    val selectedTeamId: String?,
    val gameReminders: Boolean,
    val practiceUpdates: Boolean,
    val chatMessages: Boolean,
    val streamAlerts: Boolean,
    val showAddChild: Boolean,
    val childName: String,
    val childEmail: String,
    val childPhone: String,
    val isInvitingChild: Boolean,
    val childInviteResult: String?,
    val childInviteSuccess: Boolean,
    val childInviteUrl: String?,
    val myChildren: List<ChildData>,
    val isLoading: Boolean,
    val isSignedOut: Boolean,
    val status: SettingsStatus,
    val error: String?,
    val showEditName: Boolean,
    val editFirstName: String,
    val editLastName: String,
    val isSavingName: Boolean,
    val editNameError: String?
)
