// androidx.media3.exoplayer.mediacodec.MediaCodecUtil: g is getDecoderInfosSoftMatch, each decoder under q2.n_2
package q2

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

object w_2 {
    @JvmStatic
    fun g(selector: MediaCodecSelector, format: c2.n_2, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): t5.Z_2 =
        t5.Z_2(MediaCodecUtil.getDecoderInfosSoftMatch(selector, format.real, requiresSecureDecoder, requiresTunnelingDecoder).map { n_2(it) })
}
