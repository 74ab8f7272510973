package app.repository

/**
 * noteId is nullable, so callers must handle a missing id.
 */
data class SendResult(
    val ok: Boolean,
    val noteId: String?,
    val notifiedParents: Int,
)
