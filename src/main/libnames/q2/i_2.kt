// androidx.media3.exoplayer.mediacodec.MediaCodecSelector: r is DEFAULT
package q2

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector

object i_2 {
    @JvmField val r: MediaCodecSelector = MediaCodecSelector.DEFAULT
}
