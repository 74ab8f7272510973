package app.checkout.player

import androidx.media3.common.MediaItem
import androidx.media3.common.Player

/** Live or replay. */
enum class VideoMode { Live, Replay }

/** The watch screen's player. */
class WatchPlayer(val player: Player) {
    fun play(url: String) {
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.play()
    }
}
