// androidx.media3.exoplayer.mediacodec.MediaCodecInfo: d is its platform capabilities
package q2

import android.media.MediaCodecInfo.CodecCapabilities
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo

class n_2(@JvmField val real: MediaCodecInfo) {
    @JvmField val d: CodecCapabilities? = real.capabilities
}
