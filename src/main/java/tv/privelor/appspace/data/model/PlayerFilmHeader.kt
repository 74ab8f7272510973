package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The player a film listing is for: name and jersey number. */
@Serializable
data class PlayerFilmHeader(
    @SerialName("display_name") val displayName: String = "",
    @SerialName("jersey_number") val jerseyNumber: String? = null,
)
