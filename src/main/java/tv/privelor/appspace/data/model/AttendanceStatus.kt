/*
 * Pairs each attendance wire value with its display label.
 */
package tv.privelor.appspace.data.model

// ============================================================
// Attendance Status
// ============================================================

enum class AttendanceStatus(val raw: String, val label: String) {
    ATTENDING("attending", "Attending"),
    NOT_ATTENDING("not_attending", "Not Attending"),
    MAYBE("maybe", "Maybe"),
    ABSENT("absent", "Absent");

    companion object {
        /**
         * Lowercasing the input gives case-insensitive matching; unknown values such as "yes" fall
         * back to MAYBE.
         */
        fun fromRaw(raw: String): AttendanceStatus =
            entries.find { it.raw == raw.lowercase() } ?: MAYBE
    }
}
