package account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.SessionTracker
import app.repository.AuthRepository
import app.repository.EdgeFunctionClient
import app.roster.LoadStatus
import app.roster.fetchRoster
import app.state.TeamStateManager
import app.stream.StreamSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The stream organization's account tab: the signed-in e-mail, the team and its people, and sign out. */
class AccountViewModel(
    @JvmField val authRepository: AuthRepository,
    val repository: EdgeFunctionClient,
    @JvmField val sessionTracker: SessionTracker,
    val teamStateManager: TeamStateManager,
) : ViewModel() {
    val tracker = AccountTracker(sessionTracker)

    @JvmField
    val uiState = MutableStateFlow(AccountUiState(LoadStatus.LOADING, "", "", null, emptyList(), false, false, null, false, null))

    init {
        launch(AccountRefreshCoroutine(this, null))
    }

    /** Loads the selected team and lists its roster as the account's people. */
    fun refreshTeam() {
        viewModelScope.launch {
            teamStateManager.loadTeams()
            val team = teamStateManager.getSelectedTeam()
            repository.fetchRoster(StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f", team?.id.orEmpty())
                .onSuccess { people ->
                    uiState.update {
                        it.copy(state = LoadStatus.SUCCESS, email = authRepository.userEmail.orEmpty(), teamName = team?.name.orEmpty(),
                            sport = team?.sport, people = people.map { m -> AccountPersonRow(m.displayName, m.memberRole.displayName) })
                    }
                }
                .onFailure { uiState.update { it.copy(state = LoadStatus.NETWORK_ERROR) } }
        }
    }

    /** Reloads the account's team and people. */
    fun refresh() = refreshTeam()

    /**
     * The upgrade dialog's purchase: Pro is bought on the paywall, which the account's Unlock Pro row opens; here the
     * request is recorded and the dialog tells where to go.
     */
    fun purchase() {
        sessionTracker.logEvent("stream:upgrade_requested", emptyMap(), source = "android:stream")
        uiState.update { it.copy(upgradeBusy = false, upgradeMessage = "Unlock Pro from the account's Unlock Pro row.") }
    }

    /** Closes the upgrade dialog. */
    fun dismissUpgrade() {
        uiState.update { it.copy(showUpgrade = false, upgradeBusy = false, upgradeMessage = null) }
    }

    /** Signs out; [onSignedOut] runs once the session is cleared. */
    fun signOut(onSignedOut: () -> Unit) {
        uiState.update { it.copy(isSigningOut = true, signOutError = null) }
        launch(SignOutCoroutine(this, onSignedOut, null))
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(block: Any) = viewModelScope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
