/*
 * Decoded player film payload whose missing keys default to null or empty lists; development notes
 * come from the development_notes key.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlayerFilmResponse(
    val player: PlayerFilmHeader? = null,
    val films: List<FilmGalleryItem> = emptyList(),
    @SerialName("development_notes") val developmentNotes: List<DevelopmentNote> = emptyList(),
    val error: String? = null,
)
