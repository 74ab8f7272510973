package app.roster

/**
 * Names the item being edited by kind and id, with its caption and published flag.
 */
data class EditTarget(
    val kind: String,
    val id: String,
    val caption: String,
    val published: Boolean
)
