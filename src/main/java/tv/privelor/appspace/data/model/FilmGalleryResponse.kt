/*
 * Wraps a film list and optional error; absent keys default empty.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FilmGalleryResponse(
    val films: List<FilmGalleryItem> = emptyList(),
    val error: String? = null,
)
