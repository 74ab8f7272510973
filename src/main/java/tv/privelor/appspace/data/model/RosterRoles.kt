package tv.privelor.appspace.data.model

/**
 * Roster roles that mark staff records rather than players.
 */
object RosterRoles {
    /**
     * Entries must stay lowercase, since isStaff lowercases its input before the lookup.
     */
    val STAFF = setOf(
        "coach",
        "head_coach",
        "assistant_coach",
        "director",
        "associate_director",
        "owner",
    )

    /** True for staff roles; false for player roles or an unset role. */
    fun isStaff(role: String?): Boolean =
        role?.lowercase() in STAFF
}
