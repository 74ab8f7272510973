/*
 * Reloads the watched event after drift: it looks up the event matching the view model's eventId,
 * using a fixed organization id when the session has no override, then drops the old player and
 * publishes the fresh event.
 */
package app.livestream

import android.util.Log
import app.stream.StreamSession
import kotlinx.coroutines.flow.update

class DriftRefetchAction(
    private val viewModel: WatchStreamViewModel
    ) {
  suspend fun execute() {
    val fresh = try {
      val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
      val events = viewModel.repository.fetchPairPsi(orgId, "").getOrNull()
      events?.firstOrNull { it.id == viewModel.eventId }
    } catch (e: Exception) {
      Log.w("WatchStreamVM", "Refetch on drift failed: ${e.message}")
      null
    } ?: return
    viewModel.player?.let { p ->
      // Failures while tearing down the old player are ignored.
      try { p.stop() } catch (e: Exception) {}
      try { p.release() } catch (e: Exception) {}
    }
    viewModel.player = null
    viewModel.activePlaybackId = null
    viewModel.stateFlow.update { it.copy(event = fresh, redirectToEventId = null) }
    viewModel.onEventUpdated(fresh)
  }
}
