/*
 * Carries one page of events and whether another page can be fetched.
 */
package app.repository

data class EventsPage(
    val events: List<Event>,
    val hasMore: Boolean,
)
