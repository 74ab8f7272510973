/*
 * Holds the Settings screen's state as one immutable value: profile, team choice, notification
 * toggles, add-child and edit-name forms, load status and push alerts. Every field defaults to
 * empty, null or false, except status. teamId and addChildText are read-only properties derived on
 * each access. The companion's copy is exposed as a static method to Java. It lets a caller pass
 * every field positionally and use a bit mask to pick which old values to keep.
 */
package app.roster

// ============================================================================
// UI STATE DATA CLASSES
// ============================================================================

/**
 * Complete UI state for Settings screen
 * Immutable data class for reactive UI updates
 */
data class SettingsUiState(
    @JvmField val userName: String = "",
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
    val editNameError: String? = null,
    @JvmField val visible: Boolean = false,
    val pushAlerts: Boolean = false,
    val isUpdatingPushAlerts: Boolean = false,
    val pushAlertsError: String? = null,
) {
    /** The selected team under its other name. */
    val teamId: String? get() = selectedTeamId

    /** The add-child sheet's title. */
    val addChildText: String get() = "Add Child"

    /**
     * In copy's mask, bit 0 is unused: userName is 1 shl 1 and editNameError is 1 shl 29, so only
     * bits 1 to 29 matter. For example, keep = 6 (binary 110) sets bits 1 and 2, so userName and
     * userEmail come from s and the other 27 listed fields come from the arguments. When a
     * non-null field's bit is clear, its argument is !!-asserted, so passing null throws
     * NullPointerException; when the bit is set, that argument is never read. selectedTeamId,
     * visible, pushAlerts, isUpdatingPushAlerts and pushAlertsError have no parameter and always
     * keep the values of s.
     */
    companion object {
        /**
         * copy in its compiled form over every field but [selectedTeamId], which it keeps: a field whose bit
         * (1 shl its position, counting from 1) is set in [keep] keeps the value of [s].
         */
        @JvmStatic
        fun copy(
            s: SettingsUiState,
            userName: String?,
            userEmail: String?,
            userRole: String?,
            avatarUrl: String?,
            isUploadingAvatar: Boolean,
            teamName: String?,
            availableTeams: List<TeamData>?,
            gameReminders: Boolean,
            practiceUpdates: Boolean,
            chatMessages: Boolean,
            streamAlerts: Boolean,
            showAddChild: Boolean,
            childName: String?,
            childEmail: String?,
            childPhone: String?,
            isInvitingChild: Boolean,
            childInviteResult: String?,
            childInviteSuccess: Boolean,
            childInviteUrl: String?,
            myChildren: List<ChildData>?,
            isLoading: Boolean,
            isSignedOut: Boolean,
            status: SettingsStatus?,
            error: String?,
            showEditName: Boolean,
            editFirstName: String?,
            editLastName: String?,
            isSavingName: Boolean,
            editNameError: String?,
            keep: Int,
        ): SettingsUiState = s.copy(
                userName = if (keep and (1 shl 1) != 0) s.userName else userName!!,
                userEmail = if (keep and (1 shl 2) != 0) s.userEmail else userEmail!!,
                userRole = if (keep and (1 shl 3) != 0) s.userRole else userRole!!,
                avatarUrl = if (keep and (1 shl 4) != 0) s.avatarUrl else avatarUrl,
                isUploadingAvatar = if (keep and (1 shl 5) != 0) s.isUploadingAvatar else isUploadingAvatar,
                teamName = if (keep and (1 shl 6) != 0) s.teamName else teamName!!,
                availableTeams = if (keep and (1 shl 7) != 0) s.availableTeams else availableTeams!!,
                gameReminders = if (keep and (1 shl 8) != 0) s.gameReminders else gameReminders,
                practiceUpdates = if (keep and (1 shl 9) != 0) s.practiceUpdates else practiceUpdates,
                chatMessages = if (keep and (1 shl 10) != 0) s.chatMessages else chatMessages,
                streamAlerts = if (keep and (1 shl 11) != 0) s.streamAlerts else streamAlerts,
                showAddChild = if (keep and (1 shl 12) != 0) s.showAddChild else showAddChild,
                childName = if (keep and (1 shl 13) != 0) s.childName else childName!!,
                childEmail = if (keep and (1 shl 14) != 0) s.childEmail else childEmail!!,
                childPhone = if (keep and (1 shl 15) != 0) s.childPhone else childPhone!!,
                isInvitingChild = if (keep and (1 shl 16) != 0) s.isInvitingChild else isInvitingChild,
                childInviteResult = if (keep and (1 shl 17) != 0) s.childInviteResult else childInviteResult,
                childInviteSuccess = if (keep and (1 shl 18) != 0) s.childInviteSuccess else childInviteSuccess,
                childInviteUrl = if (keep and (1 shl 19) != 0) s.childInviteUrl else childInviteUrl,
                myChildren = if (keep and (1 shl 20) != 0) s.myChildren else myChildren!!,
                isLoading = if (keep and (1 shl 21) != 0) s.isLoading else isLoading,
                isSignedOut = if (keep and (1 shl 22) != 0) s.isSignedOut else isSignedOut,
                status = if (keep and (1 shl 23) != 0) s.status else status!!,
                error = if (keep and (1 shl 24) != 0) s.error else error,
                showEditName = if (keep and (1 shl 25) != 0) s.showEditName else showEditName,
                editFirstName = if (keep and (1 shl 26) != 0) s.editFirstName else editFirstName!!,
                editLastName = if (keep and (1 shl 27) != 0) s.editLastName else editLastName!!,
                isSavingName = if (keep and (1 shl 28) != 0) s.isSavingName else isSavingName,
                editNameError = if (keep and (1 shl 29) != 0) s.editNameError else editNameError,
            )
    }
}
