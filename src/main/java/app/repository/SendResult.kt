package app.repository

/**
 * noteId is nullable, so callers must handle a missing id.
 */
data class SendResult(
    val ok: Boolean,
    val noteId: String?,
    val notifiedParents: Int,
) {
    /** The team send's order: the note id, the number of parents notified, the server's ok flag. */
    constructor(noteId: String?, notifiedParents: Int, ok: Boolean) : this(ok, noteId, notifiedParents)
}
