package app.roster

/** One row read from a schedule screenshot by [ParseScreenshotJob], as the import edits it. */
data class TeamEditableEvent(
    val id: String,
    val dateIso: String,
    val label: String,
    val kind: String,
    val start: String,
    val end: String,
    val instructions: String,
    val callTime: String?,
)
