/*
 * Loads the guest feed into the view model's UI state. It first sets the loading flag and clears
 * any old error, then fetches the feed for the current guest id or a fixed id. It stores either
 * the feed or an error message, and clears the loading flag in both cases.
 */
package app.roster

import android.util.Log
import app.repository.fetchFeedSuspend
import app.session.currentGuestId
import kotlinx.coroutines.flow.update

internal class LoadGuestFeed(
    private val viewModel: GuestFeedViewModel,
) {
    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(isLoading = true, error = null) }

        // A fixed id is used when no guest id is available.
        val guestId = currentGuestId() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        val result = fetchFeedSuspend(viewModel.repository, guestId)

        result.onSuccess { feed ->
            viewModel.uiState.update { it.copy(isLoading = false, error = null, feed = feed) }
        }
        // On failure the exception is logged, and its message becomes the error, or a fallback
        // text if it has none.
        result.exceptionOrNull()?.let { e ->
            Log.e("GuestFeedViewModel", "Guest feed load failed", e)
            viewModel.uiState.update {
                it.copy(
                    isLoading = false,
                    error = e.message ?: "Couldn't load the feed. Check your connection.",
                )
            }
        }
    }
}
