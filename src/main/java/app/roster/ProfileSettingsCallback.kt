/*
 * A single callback class serves several settings actions, with kind choosing which one runs. Kind
 * 0 takes a TeamResponse and makes it the selected team; every other kind takes a Boolean and sets
 * one notification toggle. Each branch records the change in the view model's UI state. The team
 * branch also pushes the id into the team state manager's flow and preferences, and each toggle
 * branch sends an analytics event first.
 */
package app.roster

import android.util.Log
import app.stream.StreamSession
import app.streaming.Analytics
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.TeamResponse

class ProfileSettingsCallback(
    val viewModel: SettingsViewModel2,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * The argument is cast according to kind, so a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(teamResponse: Any?) {
        // Kinds 1 to 3 set game reminders, practice updates and chat messages. Any other value,
        // including 4 or a negative, sets stream alerts.
        when (kind) {
            0 -> {
                // Switch the selected team and persist it for the current org
                val team = teamResponse as TeamResponse
                val teamStateManager = viewModel.teamStateManager
                teamStateManager._selectedTeamIdState.value = team.id
                // Falls back to the same fixed org id as the roster import when the session has no
                // override.
                val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
                // The key includes the org id, so each org keeps its own selected team: org X is
                // stored under "selectedTeamId_X".
                teamStateManager.prefs.edit().putString("selectedTeamId_" + orgId, team.id).apply()
                Log.d("TeamStateManager", "Switched to team: " + team.name + " (" + team.id + ")")
                viewModel._uiState.update { it.copy(selectedTeamId = team.id) }
            }
            1 -> {
                // Update notification preferences
                val enabled = teamResponse as Boolean
                Analytics.trackSettingsChanged("game_reminders")
                viewModel._uiState.update { it.copy(gameReminders = enabled) }
            }
            2 -> {
                // Update notification preferences
                val enabled = teamResponse as Boolean
                Analytics.trackSettingsChanged("practice_updates")
                viewModel._uiState.update { it.copy(practiceUpdates = enabled) }
            }
            3 -> {
                // Update notification preferences
                val enabled = teamResponse as Boolean
                Analytics.trackSettingsChanged("chat_messages")
                viewModel._uiState.update { it.copy(chatMessages = enabled) }
            }
            else -> {
                // Update notification preferences
                val enabled = teamResponse as Boolean
                Analytics.trackSettingsChanged("stream_alerts")
                viewModel._uiState.update { it.copy(streamAlerts = enabled) }
            }
        }
    }
}
