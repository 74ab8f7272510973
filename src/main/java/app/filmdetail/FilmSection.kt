package app.filmdetail

/** A section of the film list, drawn as a chip. */
data class FilmSection(val id: String, val title: String)

/** The film list's selected section. */
data class FilmSectionState(val selectedId: String? = null)

/** Selects a film section. */
fun interface FilmSectionSelector {
    fun select(section: FilmSection)
}
