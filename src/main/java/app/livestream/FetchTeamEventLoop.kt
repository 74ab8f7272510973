/*
 * Fetches the org's team events once and picks the one whose id matches the view-model's event id,
 * copying its title and away team name into the UI state. If that event has a non-blank team id,
 * it then fetches the team's sport and stores it too. A failed fetch or a missing match leaves the
 * state unchanged.
 */
package app.livestream

import app.stream.StreamSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class FetchTeamEventLoop(private val viewModel: GoLiveViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val repo = viewModel.repository
        // Without a session org override, a fixed org id is used.
        val orgId = StreamSession.getSessionOrgOverride()
            ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        val eventsResult = repo.fetchTeamEvents(orgId, "")
        val event = eventsResult.getOrNull()?.firstOrNull { it.id == viewModel.eventId }
        if (event != null) {
            viewModel.uiState.update {
                it.copy(
                    eventTitle = event.displayTitle,
                    awayTeamName = event.awayTeamName ?: "AWAY",
                )
            }
            val teamId = event.teamId
            if (!teamId.isNullOrBlank()) {
                val sportResult =
                    repo.fetchTeamSport(teamId)
                sportResult.getOrNull()?.let { sport ->
                    viewModel.uiState.update { it.copy(sport = sport) }
                }
            }
        }
    }
}
