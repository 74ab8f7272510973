package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A development note sent for a player: the development areas it names. */
@Serializable
data class DevelopmentNote(
    @SerialName("dev_areas") val devAreas: List<String> = emptyList(),
)
