/*
 * Works out whether the signed-in user may create events: it looks the user up in the selected
 * team's member list from fetchPairEta and writes the answer into the owner's canCreateEvent flag.
 */
package app.roster

import app.roster.ScheduleViewModel2 as ScheduleViewModel

import android.util.Log
import app.auth.OrgContext
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.RosterMember

class CheckUserRoleCoroutine(
    private val owner: ScheduleViewModel,
) {
    suspend fun run() {
        try {
            val orgId = OrgContext.currentOrgId() ?: "00000000-0000-0000-0000-000000000000"
            val teamId = owner.teamStateManager.selectedTeamId.value ?: ""
            owner.repository.fetchPairEta(orgId, teamId).onSuccess { members: List<RosterMember> ->
                val currentUserId = owner.authRepository.userId
                // The null check stops a missing user id from matching; with no match roleStr is
                // null, so canCreate is false.
                val myMember = members.firstOrNull { currentUserId != null && it.userId == currentUserId }
                val roleStr = myMember?.role?.lowercase()
                // The role is lowercased first, so "Head_Coach" grants creation, while "player"
                // does not.
                val canCreate = roleStr in listOf("coach", "head_coach", "assistant_coach", "director")
                owner._uiState.update { it.copy(canCreateEvent = canCreate) }
            }.onFailure { e ->
                Log.e("ScheduleViewModel", "Failed to check user role", e)
            }
        } catch (e: Exception) {
            // Both failure paths only log, and canCreateEvent keeps its earlier value.
            Log.e("ScheduleViewModel", "Failed to check user role", e)
        }
    }
}
