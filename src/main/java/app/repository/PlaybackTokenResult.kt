/*
 * Holds a playback token with its playback ID and expiry value.
 */
package app.repository

data class PlaybackTokenResult(
    val token: String,
    val playbackId: String,
    val expiresIn: Int,
)
