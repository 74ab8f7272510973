package app.solrano

/** A past game with its replay, as the film tab lists it: the team's event. */
typealias ArchivedGame = tv.privelor.appspace.data.model.TeamEvent
