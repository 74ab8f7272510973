package app.roster

/** One event read from a schedule screenshot, editable before it is saved: the events import's draft. */
typealias ImportedEventEntry = events.EventDraft
