package app.roster

/** The session's org override, under the name the roster code reads it by. */
internal typealias ApiStreamSession = app.stream.StreamSession
