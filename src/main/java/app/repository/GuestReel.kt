/*
 * Serializable reel record; every property has a default, so keys missing from the input decode to
 * empty, null or zero.
 */
package app.repository

import kotlinx.serialization.Serializable

@Serializable
data class GuestReel(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
    val muxPlaybackId: String = "",
    val thumbnailUrl: String? = null,
    val playCount: Int = 0,
)
