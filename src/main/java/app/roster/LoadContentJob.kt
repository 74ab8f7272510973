/*
 * Fetches an organisation's photos, reels and promotable games and publishes them to the view
 * model's UI state, newest first. The org comes from the session override, or a fixed id when none
 * is set. Loading and error are reset before the fetch.
 */
package app.roster

import android.util.Log
import app.qualenix.StudioReel
import app.stream.StreamSession
import kotlinx.coroutines.flow.update

class LoadContentJob(
    private val viewModel: QualeNixViewModel,
) {
    suspend fun run() {
        viewModel.uiState.update { it.copy(isLoading = true, error = null) }
        val orgId = StreamSession.sessionOrgOverride ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"

        viewModel.repository.fetchSingleChiAlt(orgId)
            .onSuccess { data ->
                viewModel.uiState.update {
                    // Reels are sorted before wrapping, so the StudioReel list keeps createdAt in
                    // descending order.
                    it.copy(
                        isLoading = false,
                        error = null,
                        photos = data.photos.sortedByDescending { photo -> photo.createdAt },
                        reels = data.reels.sortedByDescending { reel -> reel.createdAt }.map(::StudioReel),
                        promotableGames = data.promotableGames,
                    )
                }
            }
            .onFailure { e ->
                Log.e("QualeNixVM", "list_content failed", e)
                // A null exception message falls back to the fixed connection hint.
                viewModel.uiState.update {
                    it.copy(
                        isLoading = false,
                        error = e.message ?: "Couldn't load your content. Check your connection.",
                    )
                }
            }
    }
}
