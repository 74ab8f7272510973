/*
 * Submits a new entry for the selected team through fetchSixParams. Progress is tracked in the
 * isAddingPlayer, addPlayerError and addPlayerSuccess flags, and the roster is reloaded only on
 * success.
 */
package app.roster

import app.stream.StreamSession
import kotlinx.coroutines.flow.update

/**
 * Submit the entry and reload the roster on success.
 */
suspend fun TeamMembersViewModel.saveFilmCoroutine(
    title: String,
    director: String,
    genre: String?,
    year: String?
) {
    // Clears any earlier error and success flag, so the UI shows only this attempt's outcome.
    uiState.update { it.copy(isAddingPlayer = true, addPlayerError = null, addPlayerSuccess = false) }

    val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
    val teamName = teamStateManager.selectedTeam.value ?: ""

    // Title and director are trimmed. A blank year or genre is sent as null rather than an empty
    // string, e.g. "  " becomes null while " 1999 " becomes "1999".
    repository.fetchSixParams(
            organizationId = orgId,
            teamName = teamName,
            title = title.trim(),
            director = director.trim(),
            releaseYear = year?.takeIf { it.isNotBlank() }?.trim(),
            genre = genre?.takeIf { it.isNotBlank() }?.trim()
        )
        .onSuccess {
            uiState.update { it.copy(isAddingPlayer = false, addPlayerSuccess = true) }
            loadRoster()
        }
        .onFailure { e ->
            uiState.update {
                it.copy(
                    isAddingPlayer = false,
                    addPlayerError = e.message
                )
            }
        }
}
