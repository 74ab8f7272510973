/*
 * Pairs an upload URL string with a reel id string as one immutable value.
 */
package app.repository

data class ClipUpload(
    val uploadUrl: String,
    val reelId: String,
)
