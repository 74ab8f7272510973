package app.roster

import app.stream.StreamSession
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.MemberRole

class MemberRoleUpdater(
    private val viewModel: TeamMembersViewModel
) {
    suspend fun run() {
        var field = StreamSession.getSessionOrgOverride()
        if (field == null) {
            field = "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        }
        val r = viewModel.repository.fetchUserRole(field).getOrElse { return }
        // The raw role is converted before storing; a failed fetch returns early, leaving userRole
        // unchanged.
        val fromRaw = MemberRole.fromRaw(r)
        viewModel.uiState.update { it.copy(userRole = fromRaw) }
    }
}
