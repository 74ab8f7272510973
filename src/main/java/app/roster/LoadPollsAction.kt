package app.roster

import app.stream.StreamSession

/** Fetches polls for the organization. */
class LoadPollsAction(private val viewModel: TeamViewModel) {
    suspend operator fun invoke(): Result<Any?> {
        // Falls back to the default organization when none is set
        val organizationId = StreamSession.organizationId ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        // The result goes back to the caller unchanged; no UI state is updated here.
        return viewModel.repository.getPolls(organizationId, "")
    }
}
