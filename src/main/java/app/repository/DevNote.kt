package app.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A development note sent to a player's family: the areas to work on and the coach's note. */
@Serializable
data class DevNote(
    val id: String,
    @SerialName("player_roster_id") val playerRosterId: String? = null,
    @SerialName("player_name") val playerName: String? = null,
    @SerialName("dev_areas") val devAreas: List<String> = emptyList(),
    val note: String = "",
    @SerialName("author_name") val authorName: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
