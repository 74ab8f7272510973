/*
 * Immutable gallery state holding the films, query, status and a nullable error.
 */
package app.filmdetail

import tv.privelor.appspace.data.model.FilmDetail

data class FilmGalleryUiState(
    val films: List<FilmDetail>,
    val query: String,
    val status: SessionRefresher,
    val error: String?,
)
