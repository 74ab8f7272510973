package app.roster

import android.util.Log
import app.repository.reportReelPlay
import kotlinx.coroutines.CoroutineScope

/**
 * Fires-and-forgets a reel-play beacon: if the request fails, removes the key from
 * [GuestFeedViewModel.seenKeys] so a later open can retry.
 */
class SendBeaconRoutine(
    val viewModel: GuestFeedViewModel,
    val reelKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failure arrives as a Result rather than a thrown exception.
        val result = viewModel.repository.reportReelPlay(reelKey)
        val error = result.exceptionOrNull()
        if (error != null) {
            // Dropping the key lets the next open send the beacon again; on success it stays, so
            // it is sent once.
            viewModel.seenKeys.remove(reelKey)
            Log.w("GuestFeedViewModel", "reel-play beacon failed (will retry on next open): " + error.message)
        }
    }
}
