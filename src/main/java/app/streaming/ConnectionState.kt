package app.streaming

/** The self-heal loop's name for the broadcast's status. */
typealias ConnectionState = StreamStatus
