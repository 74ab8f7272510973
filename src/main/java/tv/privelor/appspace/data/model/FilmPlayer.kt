/*
 * Deserializes a roster entry with nullable fields and derives a label from them.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilmPlayer(
    @SerialName("roster_id") val rosterId: String,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("jersey_number") val jerseyNumber: String? = null,
) {
    /**
     * Jersey "12" yields "#12"; a null or empty jersey falls back to firstName, then "?".
     */
    val gridLabel: String
        get() = if (!jerseyNumber.isNullOrEmpty()) "#$jerseyNumber" else firstName ?: "?"
}
