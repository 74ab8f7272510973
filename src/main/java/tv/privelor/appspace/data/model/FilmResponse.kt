/*
 * Deserializes a film response whose absent fields default to null or an empty list.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FilmResponse(
    val film: FilmDetail? = null,
    val tags: List<FilmTag> = emptyList(),
    val error: String? = null,
)
