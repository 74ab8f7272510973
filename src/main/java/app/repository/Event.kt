package app.repository

/** The repositories' name for a team event. */
typealias Event = tv.privelor.appspace.data.model.TeamEvent
