package app.events

/** The editor's search text changed to [query]. */
data class QueryChangedEvent(val query: String)
