/*
 * Finds the member whose userId matches among the organization's members and stores their display
 * name as streamerName, or null when none matches. A failed result leaves the state unchanged.
 * Thrown exceptions are logged and sent to Sentry.
 */
package app.roster

import android.util.Log
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

suspend fun ScoringViewModel.loadStreamerName(userId: String) {
  try {
    val org = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
    repository.fetchPairEta(org, "").onSuccess { members ->
      val member = members.find { it.userId == userId }
      _state.update { it.copy(streamerName = member?.displayName) }
    }
  } catch (e: Exception) {
    Log.e("EventDetailVM", "Failed to load streamer name", e)
    Sentry.captureException(e)
  }
}
