// androidx.media3.exoplayer.ExoPlayer.Builder
package j2

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

class o_2(context: Context) {
    private val builder = ExoPlayer.Builder(context)

    /** buildCalled */
    @JvmField var t = false

    /** videoScalingMode, handed to the builder when it builds */
    @JvmField var j = androidx.media3.common.C.VIDEO_SCALING_MODE_DEFAULT

    /** build() */
    fun a(): A_2 {
        t = true
        return A_2(builder.setVideoScalingMode(j).build())
    }
}
