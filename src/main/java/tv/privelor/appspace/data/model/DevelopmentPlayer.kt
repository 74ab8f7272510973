/*
 * Deserializes a player from snake_case JSON keys and derives a display name.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DevelopmentPlayer(
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("jersey_number") val jerseyNumber: String? = null
) {
    val displayName: String
        get() {
            // Nulls become empty before trimming, so "Ann" with a null last name gives "Ann", and
            // both null yields "Player".
            val full = "${firstName ?: ""} ${lastName ?: ""}".trim()
            return full.ifBlank { "Player" }
        }
}
