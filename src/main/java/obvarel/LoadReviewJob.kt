package obvarel

import android.util.Log
import kotlinx.coroutines.flow.update

/**
 * Loads the review into [PdUiState.reviewState]. A stubbed review leaves the
 * state idle rather than showing an error.
 */
internal suspend fun ObvaRelViewModel.loadReview(pinId: String) {
    val result = try {
        val review = service.fetchReview(pinId)
        LoadedState(review)
    } catch (e: PdStubbedException) {
        PollClear
    } catch (e: Throwable) {
        Log.e("ObvaRelVM", "review load failed: ${e.message}", e)
        // A null exception message falls back to fixed text, so the error state always has
        // something to show.
        ErrorState(e.message ?: "Couldn't load the review.")
    }
    // Every outcome, including a stub, replaces whatever review state was there before.
    uiState.update { it.copy(reviewState = result) }
}
