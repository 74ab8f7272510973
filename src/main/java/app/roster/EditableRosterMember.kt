package app.roster

/** Editable roster member row parsed from the screenshot. */
data class EditableRosterMember(
    val key: String,
    val firstName: String,
    val lastName: String,
    val jerseyNumber: String,
    val position: String,
    val email: String,
    val phone: String,
    val role: String,
) : (Any?) -> Any? {
    /** As a row's update: the edited member takes the place of the one it was made from. */
    override fun invoke(previous: Any?): Any? = this
}
