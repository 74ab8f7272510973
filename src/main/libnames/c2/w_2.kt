// androidx.media3.common.MediaItem
package c2

import androidx.media3.common.MediaItem

object w_2 {
    /** MediaItem.fromUri(uri) */
    @JvmStatic
    fun b(uri: String): MediaItem = MediaItem.fromUri(uri)
}
