package app.streaming

/** A sponsor shown on a stream, by its id. */
data class StreamSponsor(val id: String)
