package prefs

/** The session's stored preferences and org. */
internal typealias Prefs = app.stream.StreamSession
