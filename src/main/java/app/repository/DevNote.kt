package app.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A development note sent to a player's family, under the name the inbox gives it. */
typealias DevNote = tv.privelor.appspace.data.model.DevelopmentNote

/** The player a development note is for. */
@Serializable
data class NotePlayer(
    @SerialName("display_name") val displayName: String = "",
    @SerialName("jersey_number") val jerseyNumber: String? = null,
)

@Serializable
data class NoteTeam(val name: String? = null)
