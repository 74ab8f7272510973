// androidx.media3.common.Player.stop(), under its R8 name on the held player
package app.livestream

import androidx.media3.exoplayer.ExoPlayer

internal fun ExoPlayer.y1() = stop()
