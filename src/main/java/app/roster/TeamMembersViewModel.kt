package app.roster

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.auth2.SessionTracker
import app.repository.EdgeFunctionClient
import app.repository.SupabaseRepository
import app.repository.sendInvite
import app.state.TeamStateManager
import app.payment.confirm.ConfirmationRequest
import app.payment.confirm.EntryRequest
import app.payment.model.SavedPaymentEntry
import app.payment.model.UsageMode
import app.payment.model.UsageOptions
import app.payment.options.PaymentOptions
import app.payment.sheet.ConfirmOptions
import app.stream.StreamConfig
import app.stream.StreamSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tv.privelor.appspace.data.model.MemberRole

/**
 * The roster of the selected team: its members, the role and search filters, adding a player and
 * inviting a member by e-mail. The roster reloads whenever another team is selected.
 */
class TeamMembersViewModel(
    client: EdgeFunctionClient,
    val sessionTracker: SessionTracker,
    val teamStateManager: TeamStateManager,
) : ViewModel() {
    val repository = client as SupabaseRepository

    val _uiState = MutableStateFlow(RosterUiState(userRole = MemberRole.PLAYER))
    val uiState: MutableStateFlow<RosterUiState> get() = _uiState

    init {
        viewModelScope.launch(AppDispatchers.cancelGuard) { observeStateCoroutine() }
        viewModelScope.launch(AppDispatchers.cancelGuard) {
            teamStateManager.selectedTeamId.filterNotNull().collect {
                launch(AppDispatchers.background) { MemberRoleUpdater(this@TeamMembersViewModel).run() }
            }
        }
    }

    /** The configuration (a [StreamConfig]) that a stream purchase is confirmed under; null until one is set. */
    var config: Any? = null

    /** The confirmation of a saved payment method under [config]; the usage token is left out when absent or dropped. */
    fun buildConfirmation(entry: SavedPaymentEntry, options: PaymentOptions, token: String?): ConfirmationRequest {
        val streamConfig = config as StreamConfig
        val usage = UsageOptions(2, UsageMode.OffSession, if (token == null || streamConfig.dropToken) null else token)
        return ConfirmationRequest(streamConfig.target, EntryRequest(entry, usage, false), ConfirmOptions(), options, streamConfig.extras)
    }

    private val orgId: String
        get() = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"

    fun loadRoster() {
        viewModelScope.launch(AppDispatchers.cancelGuard) { fetchRoster() }
    }

    /** Shows the members of [allMembers][RosterUiState.allMembers] that match the role filter and the search text. */
    fun applyFilters() {
        _uiState.update { state ->
            val query = state.searchQuery.trim()
            state.copy(
                groupedMembers = state.allMembers
                    .filter { state.selectedFilter == null || it.memberRole == state.selectedFilter }
                    .filter { query.isEmpty() || it.displayName.contains(query, ignoreCase = true) || it.jerseyNumber == query }
                    .sortedWith(compareBy({ it.memberRole.sortOrder }, { it.displayName })),
            )
        }
    }

    fun setRoleFilter(role: MemberRole?) {
        _uiState.update { it.copy(selectedFilter = role) }
        applyFilters()
    }

    fun setSearchQuery(query: String) {
        _uiState.update { it.copy(searchQuery = query) }
        applyFilters()
    }

    fun clearFilters() {
        _uiState.update { it.copy(selectedFilter = null, searchQuery = "") }
        applyFilters()
    }

    fun addPlayer(firstName: String, lastName: String, jerseyNumber: String, position: String) {
        viewModelScope.launch(AppDispatchers.cancelGuard) { saveFilmCoroutine(firstName, lastName, position, jerseyNumber) }
    }

    /** Invites [email] to the selected team in [role]; the result carries the invite's code and link. */
    fun sendInvite(email: String, role: String, message: String) {
        _uiState.update { it.copy(isSendingInvite = true, inviteError = null, inviteResultCode = null, inviteResultUrl = null) }
        viewModelScope.launch(AppDispatchers.cancelGuard) {
            val teams = listOfNotNull(teamStateManager.selectedTeamId.value)
            repository.sendInvite(orgId, email.trim(), role, message, teams)
                .onSuccess { r -> _uiState.update { it.copy(isSendingInvite = false, inviteResultCode = r.code, inviteResultUrl = r.inviteUrl) } }
                .onFailure { e -> _uiState.update { it.copy(isSendingInvite = false, inviteError = e.message ?: "Failed to send invite") } }
        }
    }

    /** Invites a child by [name] and [email] (and [phone], when given) to the selected team; the result carries the invite's code and link. */
    fun inviteChild(name: String, email: String, phone: String) {
        _uiState.update { it.copy(isSendingInvite = true, inviteError = null, inviteResultCode = null, inviteResultUrl = null) }
        viewModelScope.launch(AppDispatchers.cancelGuard) {
            repository.sendInvite(orgId, name.trim(), email.trim(), teamStateManager.selectedTeamId.value, phone.trim().ifBlank { null })
                .onSuccess { r -> _uiState.update { it.copy(isSendingInvite = false, inviteResultCode = r.code, inviteResultUrl = r.inviteUrl) } }
                .onFailure { e -> _uiState.update { it.copy(isSendingInvite = false, inviteError = e.message ?: "Failed to send invite") } }
        }
    }

    fun resetInvite() {
        _uiState.update { it.copy(isSendingInvite = false, inviteError = null, inviteResultCode = null, inviteResultUrl = null) }
    }
}
