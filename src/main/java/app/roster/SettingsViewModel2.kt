package app.roster

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.repository.AuthRepository
import app.repository.EdgeFunctionClient
import app.repository.SupabaseRepository
import app.stream.StreamSession
import app.streaming.Analytics
import app.state.TeamStateManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tv.privelor.appspace.data.model.RosterMember

class SettingsViewModel2(
    val repository: EdgeFunctionClient,
    private val authRepository: AuthRepository,
    val teamStateManager: TeamStateManager,
) : ViewModel() {
    /**
     * Internal so the jobs in this package can write state; the UI only sees the read-only
     * uiState.
     */
    @JvmField
    internal val stateFlow: Hb.g0_2<SettingsUiState>
    internal val _uiState: MutableStateFlow<SettingsUiState> get() = stateFlow
    val uiState: MutableStateFlow<SettingsUiState>

    init {
        // A cached override name wins. Otherwise org_name is empty when a baked org is configured,
        // and "Example Org" when none is.
        val cachedOrgName = StreamSession.getOverrideValue("override_org_name")
        stateFlow = Hb.g0_2(MutableStateFlow(
            SettingsUiState(
                userName = "",
                teamName = cachedOrgName ?: if (StreamSession.isBakedOrgConfigured()) "" else "Example Org",
            ),
        ))
        uiState = stateFlow

        // The three syncs run concurrently and can finish in any order, so each must only touch
        // its own fields.
        viewModelScope.launch(AppDispatchers.cancelGuard) { LoadProfileCoroutine2(this@SettingsViewModel2)() }
        viewModelScope.launch(AppDispatchers.cancelGuard) { MembersStateSync(this@SettingsViewModel2).run() }
        viewModelScope.launch(AppDispatchers.cancelGuard) { LoadChatPollsAction(this@SettingsViewModel2)() }
    }

    /** The roster of the selected team, in which the signed-in user's own row is the profile. */
    suspend fun loadRoster(): Result<List<RosterMember>> = (repository as SupabaseRepository).fetchRoster(
        StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f",
        teamStateManager.selectedTeamId.value.orEmpty(),
    )

    fun clearError() {
        stateFlow.update {
            it.copy(error = null)
        }
    }

    /** clearError under the name its function reference calls. */
    fun _clearError() = clearError()

    fun clearSuccess() {
        // The flag and the result are cleared together, so a stale result is never left without
        // its flag; the add-child sheet (the family section's Manage family) opens afresh.
        stateFlow.update { it.copy(showAddChild = true, childInviteSuccess = false, childInviteResult = null) }
    }

    fun updateChildName(name: String) = stateFlow.update { it.copy(childName = name) }

    fun updateChildEmail(email: String) = stateFlow.update { it.copy(childEmail = email) }

    fun updateChildPhone(phone: String) = stateFlow.update { it.copy(childPhone = phone) }

    fun hideAddChild() = stateFlow.update { it.copy(showAddChild = false) }

    fun updateEditFirstName(name: String) = stateFlow.update { it.copy(editFirstName = name) }

    fun updateEditLastName(name: String) = stateFlow.update { it.copy(editLastName = name) }

    fun hideEditName() = stateFlow.update { it.copy(showEditName = false) }

    /** Saves the sheet's first and last name as the member's own (manage-user update_profile); blank names are an error ([ActionDispatcher] 4). */
    fun saveEditedName() {
        ActionDispatcher(0, this, SettingsViewModel2::class.java, "saveEditedName", "saveEditedName()V", 0, 4).invoke()
    }

    /** Invites the child named in the sheet to the selected team (its phone, none when blank); a blank name or e-mail sends nothing ([ActionDispatcher] 2). */
    fun inviteChild() {
        ActionDispatcher(0, this, SettingsViewModel2::class.java, "inviteChild", "inviteChild()V", 0, 2).invoke()
    }

    /** Selects another team and shows it as the selected one. */
    fun selectTeam(teamId: String) {
        teamStateManager.teams.value.firstOrNull { it.id == teamId }?.let { ProfileSettingsCallback(this, 0)(it) }
    }

    fun setGameReminders(on: Boolean) = ProfileSettingsCallback(this, 1)(on)

    fun setPracticeUpdates(on: Boolean) = ProfileSettingsCallback(this, 2)(on)

    fun setChatMessages(on: Boolean) = ProfileSettingsCallback(this, 3)(on)

    fun setStreamAlerts(on: Boolean) = ProfileSettingsCallback(this, 4)(on)

    /**
     * Resets the analytics identity, signs out through the auth repository
     * and flags the state as signed out so the UI can react.
     */
    fun logout() {
        Analytics.tracker?.reset()
        authRepository.signOut()
        // The flag is set only after signOut returns.
        stateFlow.update { it.copy(isSignedOut = true) }
    }
}
