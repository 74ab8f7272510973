package app.roster

/**
 * Editable event row; every field is held as a plain string.
 */
data class EditableEvent(
    val key: String,
    val date: String,
    val time: String,
    val opponent: String,
    val location: String,
    val homeAway: String,
    val notes: String,
    val eventType: String,
) : (Any?) -> Any? {
    /** As a row's update: the edited event takes the place of the one it was made from. */
    override fun invoke(previous: Any?): Any? = this
}
