// androidx.media3.exoplayer.ExoPlayer.Builder
package j2

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

class o_2(context: Context) {
    private val builder = ExoPlayer.Builder(context)

    /** build() */
    fun a(): A_2 = A_2(builder.build())
}
