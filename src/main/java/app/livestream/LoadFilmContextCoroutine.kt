/*
 * Fetches the watch context for the view model's event and merges its tags and players into the
 * shared state. filmContextLoaded becomes true after either outcome.
 */
package app.livestream

import android.util.Log
import app.auth2.StreamAction
import kotlinx.coroutines.flow.update

class LoadFilmContextCoroutine(
    private val viewModel: WatchStreamViewModel
) {
    suspend fun run() {
        val result = viewModel.repository.fetchWithSession(viewModel.eventId, StreamAction.WATCH)
        result.onSuccess { ctx ->
            val currentUserId = viewModel.authRepository.userId
            viewModel.stateFlow.update {
                it.copy(
                    gameTags = ctx.tags,
                    filmPlayers = ctx.players,
                    filmContextLoaded = true,
                    pendingTags = it.pendingTags.ifEmpty {
                        // Pending tags are seeded only when the list is empty. The seed takes up
                        // to the first eight tags by the current user, in server order; a null
                        // tagger id never matches. Each seeded tag reuses its server id as both id
                        // and serverId.
                        ctx.tags
                            .filter { tag -> tag.taggerUserId != null && tag.taggerUserId == currentUserId }
                            .take(8)
                            .map { tag ->
                                PendingGameTag(
                                    id = tag.id,
                                    serverId = tag.id,
                                    label = tag.displayLabel,
                                    tagType = tag.tagType,
                                    statKind = tag.statKind
                                )
                            }
                    }
                )
            }
        }.onFailure { error ->
            Log.w("WatchStreamVM", "loadFilmContext failed: " + error.message)
            // On failure, tags, players and pending tags keep their previous values.
            viewModel.stateFlow.update { it.copy(filmContextLoaded = true) }
        }
    }
}
