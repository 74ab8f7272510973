package app.roster

/** The screen whose list an entry is chosen from; the entry callback is remembered per instance. */
class RosterScreenState
