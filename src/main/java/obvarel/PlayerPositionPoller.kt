/*
 * Loops until its coroutine is cancelled, copying player position and duration into Compose state
 * every 300 ms.
 */
package obvarel

import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

internal suspend fun pollPlayerPosition(
    player: ExoPlayer,
    positionState: MutableLongState,
    durationState: MutableLongState,
) {
    while (true) {
        positionState.longValue = player.currentPosition.coerceAtLeast(0L)
        val dur = player.duration
        // A non-positive duration, such as an unknown one, leaves the previous value in place.
        if (dur > 0L) durationState.longValue = dur
        delay(300)
    }
}
