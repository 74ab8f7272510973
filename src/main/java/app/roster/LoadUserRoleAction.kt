/*
 * Decides whether the signed-in user is staff in the session's organisation and writes canEdit and
 * userRole into the view model state. It lists the roster for the override org id, or a fixed id
 * when none is set, and matches the member by userId.
 */
package app.roster

import android.util.Log
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.RosterRoles

class LoadUserRoleAction(
    private val viewModel: EventDetailViewModel
) {
    suspend fun run() {
        try {
            var orgId = StreamSession.getSessionOrgOverride()
            if (orgId == null) {
                orgId = "0d3347b8-eed2-4b21-ad7c-41bade42433f"
            }
            val membersResult = viewModel.repository.fetchPairEta(orgId, "")
            // A failed result returns and leaves state unchanged.
            val members: List<RosterMember> = membersResult.getOrElse { return }
            val currentUserId = viewModel.authRepository.userId
            val myMember = members.firstOrNull { rosterMember ->
                currentUserId != null && rosterMember.userId == currentUserId
            }
            val role = myMember?.role
            val isStaff = RosterRoles.isStaff(role)
            viewModel.mutableState.update { it.copy(canEdit = isStaff, userRole = role) }
        } catch (e: Exception) {
            Log.e("EventDetailVM", "Failed to load user role", e)
            Sentry.captureException(e)
        }
    }
}
