/*
 * Holds a media item's status with an optional playback ID and thumbnail URL.
 */
package app.repository

data class MuxMediaStatus(
    val status: String,
    val playbackId: String?,
    val thumbnailUrl: String?,
)
