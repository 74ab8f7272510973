package app.state

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.repository.EdgeFunctionClient
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tv.privelor.appspace.data.model.TeamResponse

class TeamStateManager(
    private val repository: EdgeFunctionClient,
    context: Context,
) {
    internal val prefs: SharedPreferences = context.getSharedPreferences("team_state", Context.MODE_PRIVATE)

    private val teamsState: MutableStateFlow<List<TeamResponse>> = MutableStateFlow(emptyList())
    val teams: StateFlow<List<TeamResponse>> = teamsState.asStateFlow()

    private val selectedTeamIdState: MutableStateFlow<String?> = MutableStateFlow(null)
    val selectedTeamId: StateFlow<String?> = selectedTeamIdState.asStateFlow()

    /**
     * Counter incremented each time [loadTeams] observes that the selected team's
     * name, sport or hero photo changed while its id stayed the same.
     */
    private val tickState: MutableStateFlow<Int> = MutableStateFlow(0)
    val tick: StateFlow<Int> = tickState.asStateFlow()

    /** The selected team's id, under the name the roster and chat code read it by. */
    val selectedTeamIdFlow: StateFlow<String?> get() = selectedTeamId
    val teamsFlow: StateFlow<List<TeamResponse>> get() = teams
    /** The selected team's id; the import's actions read its flow as [SelectedTeamFlow.teamIdFlow]. */
    @JvmField val selectedTeam: SelectedTeamFlow = SelectedTeamFlow(Hb.g0_2(selectedTeamIdState))
    internal val _selectedTeamIdState: MutableStateFlow<String?> get() = selectedTeamIdState
    /** The selected team's id, under the names the schedule and home followers collect it by. */
    val state: StateFlow<String?> get() = selectedTeamId
    val flow: StateFlow<String?> get() = selectedTeamId
    val teamState: StateFlow<String?> get() = selectedTeamId

    /** The latest team sync (the team's chat channels, the org's native settings); empty until one arrives. */
    val synchronizationState: StateFlow<TeamSyncState> = MutableStateFlow(TeamSyncState()).asStateFlow()

    fun getSelectedTeam(): TeamResponse? {
        // Returns null when no teams are loaded, no team is selected, or the selected id is not in
        // the list.
        return teamsState.value.firstOrNull { it.id == selectedTeamIdState.value }
    }

    /** The selected team, as the film tab reads it. */
    fun getState(): TeamResponse? = getSelectedTeam()

    /** Selects one of the loaded teams and remembers it for this org. An id not in the list is ignored. */
    fun selectTeam(teamId: String) {
        if (teamsState.value.none { it.id == teamId }) return
        val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        prefs.edit().putString("selectedTeamId_$orgId", teamId).apply()
        selectedTeamIdState.value = teamId
    }

    suspend fun loadTeams() {
        // Use the session org override or fall back to the default org
        val orgId = StreamSession.getSessionOrgOverride()
            ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        // A blank org returns without touching the teams, the selection or the tick.
        if (orgId.isBlank()) return

        repository.fetchTeams(orgId).onSuccess { teams ->
            val previousTeams = teamsState.value
            teamsState.value = teams
            // Restore last-selected team, or fall back to the first team.
            // An empty list leaves the selection null.
            val storedId = prefs.getString("selectedTeamId_$orgId", null)
            val restoredTeam = teams.firstOrNull { it.id == storedId }
            val selectedId = restoredTeam?.id ?: teams.firstOrNull()?.id

            // When the selected id is unchanged, bump [tick] if the selected
            // team's name, sport or hero photo changed.
            val idChanged = selectedId != selectedTeamIdState.value
            selectedTeamIdState.value = selectedId
            if (!idChanged && selectedId != null) {
                val prevSelected = previousTeams.firstOrNull { it.id == selectedId }
                val newSelected = teams.firstOrNull { it.id == selectedId }
                // If the team was absent from the previous list, prevSelected is null and counts
                // as a change.
                if (prevSelected?.heroPhotoUrl != newSelected?.heroPhotoUrl ||
                    prevSelected?.name != newSelected?.name ||
                    prevSelected?.sport != newSelected?.sport
                ) {
                    // Only changes to the same team bump the tick; an id change is signalled by
                    // selectedTeamId itself.
                    tickState.value++
                }
            }

            Log.d(TAG, "Loaded ${teams.size} teams, selected: ${selectedTeamIdState.value}, tick=${tickState.value}")
        }.onFailure { e ->
            Log.e(TAG, "Failed to load teams", e)
            // On failure, the previous teams and selection are kept.
            Sentry.captureException(e)
        }
    }

    companion object {
        private const val TAG = "TeamStateManager"
    }
}

/** A team sync as [TeamStateManager.synchronizationState] holds it; [data] is null until one has loaded. */
data class TeamSyncState(val data: TeamSyncData? = null)

data class TeamSyncData(
    val chatChannels: List<tv.privelor.appspace.data.model.ChatChannel>? = null,
    val nativeSettings: NativeSettings? = null,
)

/** The org's native app settings: whether the chat sits behind the paywall. */
data class NativeSettings(val paywallEnabled: Boolean = false)
