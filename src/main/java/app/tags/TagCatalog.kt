package app.tags

/** The tag types a film marker can be saved with, as (key, label) pairs: the marker sheet's list. */
object TagCatalog {
    val tagOptions: List<Pair<String, String>> get() = app.solrano.tagOptions
}
