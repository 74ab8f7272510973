/*
 * Loads the roster for the session organization and selected team, stores all members and then
 * reapplies filters. A failed result or a thrown exception ends loading with the error message
 * stored.
 */
package app.roster

import android.util.Log
import kotlinx.coroutines.CancellationException
import app.stream.StreamSession
import kotlinx.coroutines.flow.update

suspend fun TeamMembersViewModel.fetchRoster() {
  val currentTeam = teamStateManager.getSelectedTeam()
  // The team name falls back from the selected team to a session override, then to an empty string
  // when a baked org is configured or a fixed default name otherwise.
  val freshName =
    currentTeam?.name
      ?: StreamSession.getOverrideValue("override_org_name")
      ?: if (StreamSession.isBakedOrgConfigured()) "" else "StreamOn3 HQ"

  _uiState.update { it.copy(isLoading = true, error = null, teamName = freshName) }

  try {
    val org = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
    // With no selected team id, an empty squad string is sent.
    val squad = teamStateManager.selectedTeamIdFlow.value ?: ""

    repository
      .fetchRoster(org, squad)
      .onSuccess { members ->
        _uiState.update { it.copy(allMembers = members, isLoading = false) }
        applyFilters()
      }
      .onFailure { error ->
        if (error is CancellationException) throw error
        Log.e("RosterViewModel", "Failed to load roster", error)
        _uiState.update { it.copy(isLoading = false, error = error.message) }
      }
  } catch (e: Exception) {
    // Cancellation is rethrown here and in onFailure, so a cancelled coroutine is not shown as a
    // load error.
    if (e is CancellationException) throw e
    Log.e("RosterViewModel", "Error loading roster", e)
    _uiState.update { it.copy(isLoading = false, error = e.message) }
  }
}
