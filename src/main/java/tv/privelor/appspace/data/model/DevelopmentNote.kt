package tv.privelor.appspace.data.model

import app.repository.NotePlayer
import app.repository.NoteTeam
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A development note sent to a player's family: the areas to work on and the coach's note (the inbox's `DevNote`). */
@Serializable
data class DevelopmentNote(
    val id: String,
    @SerialName("player_roster_id") val playerRosterId: String? = null,
    @SerialName("player_name") val playerName: String? = null,
    @SerialName("dev_areas") val devAreas: List<String> = emptyList(),
    val note: String = "",
    @SerialName("author_name") val authorName: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    /** The player the note is for, as the inbox's card titles it. */
    val player: NotePlayer? = null,
    /** The player's team. */
    val team: NoteTeam? = null,
    /** Whether the member hadn't listed the note before. */
    @SerialName("is_unread") val isUnread: Boolean = false,
    /** The highlight video sent with the note. */
    @SerialName("highlight_url") val highlightLink: String? = null,
    /** The links sent with the note, each with its label. */
    val links: List<DevNoteLink> = emptyList(),
)
