package app.stream2

import app.repository.SupabaseRepository
import app.stream.StreamSession

class LoadSessionIdCoroutine(source: TourDatesViewModel) {
    val viewModel = source
    suspend fun run(): Any? {
        val repository: SupabaseRepository = viewModel.repository
        // The override is read on every run, so a change to it applies to the next fetch.
        val orgOverride: String? = StreamSession.sessionOrgOverride
        // Falls back to the default tenant when no override is set
        val tenantId: String = orgOverride ?: DEMO_ORG_ID
        return repository.fetchSingleBeta(tenantId = tenantId)
    }
}
