package app.filmdetail

/** The gallery's load status, under the name the gallery state's other form gives it. */
typealias SessionRefresher = film.FilmLoadStatus
