/*
 * Maps raw event-type strings to four fixed kinds, each supplying a display label and a default
 * title.
 */
package tv.privelor.appspace.data.model

enum class EventType(val raw: String) {
    GAME("game"),
    PRACTICE("practice"),
    MEETING("meeting"),
    OTHER("other");

    /**
     * Only the first character is capitalised, so "practice" becomes "Practice".
     */
    val label: String get() = raw.replaceFirstChar { it.uppercase() }

    val defaultTitle: String
        get() = when (this) {
            GAME -> "Game"
            PRACTICE -> "Team Practice"
            MEETING -> "Meeting"
            OTHER -> "Event"
        }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Game" or any unknown value yields OTHER.
         */
        fun fromRaw(raw: String): EventType = entries.firstOrNull { it.raw == raw } ?: OTHER
    }
}
