/*
 * Keeps a ShellUiState flow in step with the streaming service, the team state manager and session
 * branding overrides. When a session org override exists at construction, one IO coroutine fetches
 * that org's branding, stores it in StreamSession and re-resolves the team name. A second
 * coroutine loops for the life of viewModelScope. On each pass it re-reads the active event id,
 * team name and team count, and writes only the fields that changed. Callers observe uiStateFlow,
 * a read-only view of the same flow.
 */
package app.evlero

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.SupabaseMediaRepository
import app.stream.StreamSession
import app.streaming.StreamingService
import app.state.TeamStateManager

internal class ShellViewModel(
    private val streamingService: StreamingService,
    private val teamStateManager: TeamStateManager,
    private val brandingRepository: SupabaseMediaRepository
) : ViewModel() {

    /**
     * Seeded synchronously during construction; the broadcast event id stays null until the
     * polling loop first reads it.
     */
    private val uiState = MutableStateFlow(
        ShellUiState(
            teamName = resolveTeamName(),
            teamCount = teamStateManager.teamsFlow.value.size,
            localBroadcastEventId = null
        )
    )

    val uiStateFlow: StateFlow<ShellUiState> = uiState.asStateFlow()

    init {
        if (StreamSession.getSessionOrgOverride() != null) {
            viewModelScope.launch(
                AppDispatchers.io
                ) {
                    val targetOrgId = StreamSession.getSessionOrgOverride()
                        ?: "00000000-0000-0000-0000-000000000000"

                    brandingRepository.getSignedMediaUrl(targetOrgId)
                        .onSuccess {
                            StreamSession.updateOverrideBranding(
                                orgName = it.name,
                                primaryColor = it.primaryColor,
                                secondaryColor = it.secondaryColor
                            )
                            // The name is re-resolved rather than set to the fetched org name, so
                            // a selected or first team with a non-blank name still takes
                            // precedence over the branding.
                            uiState.update { state ->
                                state.copy(teamName = resolveTeamName())
                            }
                        }
                        .onFailure { t ->
                            Log.w("StreamShellVM", "branding refresh failed: ${t.message}")
                        }
                }
        }

        // Polls the streaming service and team state every two seconds.
        viewModelScope.launch(AppDispatchers.io) {
            // Runs until viewModelScope is cancelled, with delay as the suspension point where
            // that cancellation takes effect.
            while (true) {
                val activeEventId = streamingService.activeEventId
                // Each field is compared before it is updated, so a poll where nothing changed
                // leaves the state untouched.
                if (uiState.value.localBroadcastEventId != activeEventId) {
                    uiState.update { it.copy(localBroadcastEventId = activeEventId) }
                }

                val updatedTeamName = resolveTeamName()
                if (uiState.value.teamName != updatedTeamName) {
                    uiState.update { it.copy(teamName = updatedTeamName) }
                }

                val updatedTeamCount = teamStateManager.teamsFlow.value.size
                if (uiState.value.teamCount != updatedTeamCount) {
                    uiState.update { it.copy(teamCount = updatedTeamCount) }
                }

                delay(2000)
            }
        }
    }

    /**
     * Falls back in order: the selected team's name, then the first team's name, skipping blank
     * names in both cases. Next comes the session override org name, then an empty string when a
     * baked org is configured, or "Example Org" otherwise.
     */
    private fun resolveTeamName(): String {
        val selectedTeamName =
            teamStateManager.getSelectedTeam()?.name?.takeIf { it.isNotBlank() }
        if (selectedTeamName != null) {
            return selectedTeamName
        }

        val firstTeamName = teamStateManager.teamsFlow.value.firstOrNull()?.name
            ?.takeIf { it.isNotBlank() }
        if (firstTeamName != null) {
            return firstTeamName
        }

        val sessionOverrideName = StreamSession.getOverrideValue("override_org_name")
        if (sessionOverrideName != null) {
            return sessionOverrideName
        }

        return if (StreamSession.isBakedOrgConfigured()) {
            ""
        } else {
            "Example Org"
        }
    }
}
