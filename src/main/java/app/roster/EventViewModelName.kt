package app.roster

/** The event detail's view-model, as the RSVP callbacks name it. */
typealias EventViewModel = EventDetailViewModel
