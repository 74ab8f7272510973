package app.livestream

/**
 * id is always set; serverId and statKind may be null.
 */
data class PendingGameTag(
    val id: String,
    val serverId: String?,
    val label: String,
    val tagType: String,
    val statKind: String?,
) {
    /** The add-tag call's name for [id]. */
    val pendingId: String get() = id
}
