package obvarel

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.roster.playMuxStream

/** Kind 0 seeks to a pin and toggles its selection; other kinds pass a string id on to the player. */
internal class PinSelectHandler(
    private val player: ExoPlayer,
    private val state: MutableState<String?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The casts throw ClassCastException when the argument type does not match kind.
                val pin = p1 as PDFeedbackPin
                // A negative clip start seeks to zero.
                val ms = pin.clipStartArchiveMs.coerceAtLeast(0L)
                player.seekTo(ms.coerceAtLeast(0L))
                player.playWhenReady = true
                // Clicking the already selected pin clears the selection; any other pin becomes
                // selected.
                state.value = if (state.value == pin.id) null else pin.id
            }
            else -> {
                val clipId = p1 as String
                playMuxStream(player, state, clipId)
            }
        }
    }
}
