package app.home

/** A home section's heading. */
class SectionModel(val title: String)
