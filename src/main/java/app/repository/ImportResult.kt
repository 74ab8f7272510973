package app.repository

/**
 * What a schedule import answers: the events read from a screenshot with the server's notices, or,
 * once they are confirmed, how many were created and which were skipped or failed.
 */
data class ImportResult(
    val events: List<ParsedScreenshotEvent> = emptyList(),
    val notices: List<String> = emptyList(),
    val created: Int = 0,
    val skipped: List<String> = emptyList(),
    val errors: List<String> = emptyList(),
) {
    /** How many events the confirmed import created. */
    val imported: Int get() = created

    /** What the server refused in the screenshot's rows: its notices and each row's issues. */
    val validationErrors: List<String> get() = notices + events.flatMap { it.issues }
}
