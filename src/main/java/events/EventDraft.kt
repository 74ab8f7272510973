package events

/** An imported event as the user reviews it before saving; dates are yyyy-MM-dd, times HH:mm. */
data class EventDraft(
    val opponent: String,
    val date: String,
    val time: String,
    val location: String,
    val type: String,
    val homeAway: String,
    val notes: String = "",
) {
    val eventType: String get() = type
}
