package app.roster

import android.util.Log
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.TeamEvent

internal suspend fun HomeViewModel.loadData(): Result<List<TeamEvent>> {
    return try {
        // No selected team becomes "", which requests events for every team.
        val teamId = teamStateManager.selectedTeamId.value ?: ""
        val filteredResult = repository.fetchPairPsi(StreamSession.getSessionOrgOverride()
                ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f", teamId)
        // Unfiltered fetch only when a team filter is applied; with a blank team
        // both calls would be identical, so the second is skipped.
        val unfilteredResult = if (!teamId.isBlank()) {
            repository.fetchPairPsi(StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f", "")
        } else filteredResult
        // The function returns the filtered result only, so a failed unfiltered fetch never fails
        // it.
        filteredResult
            .onSuccess { events ->
                val mergedEvents = if (events.isEmpty() && !teamId.isBlank()) {
                    unfilteredResult.getOrElse { events }
                } else events
                // Only replace the local cache with a fresh server response when:
                //   (a) we actually got events to write, OR
                //   (b) the cache is already empty
                val currentCacheEmpty = eventStore.getUpcomingEvents().isEmpty()
                    && eventStore.getArchivedGames().isEmpty()
                    && eventStore.getLiveEvents().isEmpty()
                if (mergedEvents.isNotEmpty() || currentCacheEmpty) {
                    eventStore.replaceEvents(mergedEvents)
                }

                // Live events are taken from the unfiltered response so a team filter
                // can't hide them; if that fetch failed, the cached live events are used.
                val unfilteredEvents = unfilteredResult.getOrNull()
                val filteredLiveEvents = unfilteredEvents
                    ?.filter { it.isLive }
                    ?: eventStore.getLiveEvents()
                // distinctBy keeps the first copy of each id, so a fetched live event wins over
                // its cached copy.
                val mergedUniqueEvents = (filteredLiveEvents + eventStore.getLiveEvents()).distinctBy { it.id }

                _uiState.update {
                    it.copy(
                        liveEvents = mergedUniqueEvents,
                        upcomingEvents = eventStore.getUpcomingEvents().take(5),
                        archivedGames = eventStore.getArchivedGames().take(5),
                        isLoading = false,
                        loadError = LoadError.SUCCESS
                    )
                }
            }
            .onFailure { error ->
                Log.e("HomeViewModel", "Failed to load events", error)
                Sentry.captureException(error)
                _uiState.update {
                    it.copy(
                        error = error.message,
                        isLoading = false,
                        loadError = LoadError.NETWORK_ERROR,
                    )
                }
            }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Other exceptions thrown by a fetch or the store land in the same error state as a failed
        // result.
        Log.e("HomeViewModel", "Error loading home data", e)
        Sentry.captureException(e)
        _uiState.update {
            it.copy(
                error = e.message,
                isLoading = false,
                loadError = LoadError.NETWORK_ERROR,
            )
        }
        Result.failure(e)
    }
}
