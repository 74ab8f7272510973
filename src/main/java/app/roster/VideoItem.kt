/*
 * Wraps a reel; getLabel builds a key from the reel's id.
 */
package app.roster

import app.repository.GuestReel

data class VideoItem(
    val reel: GuestReel,
) : LabelProvider {
    override fun getLabel(): String = "media_video_${reel.id}"

    override fun toString(): String = "Video(reel=$reel)"
}
