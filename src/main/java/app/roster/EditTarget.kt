package app.roster

/**
 * Names the item being edited by kind and id, with its caption and published flag.
 */
data class EditTarget(
    val kind: String,
    val id: String,
    val caption: String,
    val published: Boolean
) {
    /** The kind, as the remove prompt names the item. */
    val label: String get() = kind
}
