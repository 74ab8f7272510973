/*
 * Holds the UI state for importing events from a photo. It covers the chosen image and its MIME
 * type, flags for parsing and importing progress, the imported and parsed events, notices and
 * errors, and flags for the outcome. The image bytes and the events are also passed to the
 * TernaryContent base. The no-argument constructor builds the empty starting state, with the MIME
 * type set to JPEG. Equality and hashing are written out by hand rather than taken from the data
 * class.
 */
package app.roster

data class PhotoImportEventsUiState(
    val hasImage: Boolean,
    val imageBytes: ByteArray?,
    val imageMime: String,
    val isParsing: Boolean,
    val isImporting: Boolean,
    val events: List<ImportedEventEntry>,
    val notices: List<String>,
    val error: String?,
    val summary: String?,
    val savedSuccessfully: Boolean,
    val parseError: String? = null,
    /** The confirmed import created every event, with none skipped or refused. */
    val isComplete: Boolean = false,
    /** The rows read by [ParseScreenshotJob], editable before they are saved. */
    val parsedEvents: List<TeamEditableEvent> = emptyList(),
    /** The server's refusals of the screenshot's rows, or the parse's one error message. */
    val serverValidationErrors: List<Any?> = emptyList(),
) : TernaryContent(imageBytes, events) {
    /** No photo yet: nothing read, nothing saved. */
    constructor() : this(false, null, "image/jpeg", false, false, emptyList(), emptyList(), null, null, false)

    /**
     * Compares all fourteen properties one by one; the list properties compare element by element.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoImportEventsUiState) return false

        return hasImage == other.hasImage &&
            imageBytes == other.imageBytes &&
            imageMime == other.imageMime &&
            isParsing == other.isParsing &&
            isImporting == other.isImporting &&
            events == other.events &&
            notices == other.notices &&
            error == other.error &&
            summary == other.summary &&
            savedSuccessfully == other.savedSuccessfully &&
            parseError == other.parseError &&
            isComplete == other.isComplete &&
            parsedEvents == other.parsedEvents &&
            serverValidationErrors == other.serverValidationErrors
    }

    /**
     * Mixes only the first ten properties using the usual multiply-by-31 step, with 0 for null.
     * The last four properties are left out. States that are equal under equals agree on these
     * ten, so they still get the same hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = hasImage.hashCode()
        result = 31 * result + (imageBytes?.contentHashCode() ?: 0)
        result = 31 * result + imageMime.hashCode()
        result = 31 * result + isParsing.hashCode()
        result = 31 * result + isImporting.hashCode()
        result = 31 * result + events.hashCode()
        result = 31 * result + notices.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + savedSuccessfully.hashCode()
        return result
    }
}
