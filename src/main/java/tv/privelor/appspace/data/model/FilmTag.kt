/*
 * Describes a tag placed on film, decoded from JSON with snake_case keys, and turns its elapsed
 * seconds into a millisecond seek position.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys still decode; seekMs treats a null time as 0 and
 * truncates, e.g. 12.3456 s gives 12345 ms.
 */
@Serializable
data class FilmTag(
    val id: String = "",
    @SerialName("player_roster_id") val playerRosterId: String? = null,
    @SerialName("player_name") val playerName: String? = null,
    @SerialName("tag_type") val tagType: String? = null,
    @SerialName("stat_kind") val statKind: String? = null,
    @SerialName("elapsed_seconds") val elapsedSeconds: Double? = null,
    val note: String? = null,
) {
    /** Seek position in milliseconds */
    val seekMs: Long get() = ((elapsedSeconds ?: 0.0) * 1000).toLong()
}
