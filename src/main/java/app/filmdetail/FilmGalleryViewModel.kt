package app.filmdetail

/** The film gallery's view-model, under the name the film detail's files use. */
typealias FilmGalleryViewModel = film.FilmGalleryViewModel
