/*
 * Loads notes for the session's organization override, or a fixed fallback id when there is none.
 * On success it writes the notes and unread count into the view model state and clears loading. On
 * failure it clears loading and stores the error message or a retry hint.
 */
package app.roster

import app.stream.StreamSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadProfileCoroutine(private val repository: AccountViewModel) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
      val result = repository.repository.getDevelopment(orgId)

      result.onSuccess { inbox ->
         repository._state.update { it.copy(notes = inbox.notes, unreadCount = inbox.unreadCount, isLoading = false) }
      }

      val error = result.exceptionOrNull()
      if (error != null) {
         repository._state.update {
            it.copy(isLoading = false, error = error.message ?: "Couldn't load. Pull to retry.")
         }
      }
   }
}
