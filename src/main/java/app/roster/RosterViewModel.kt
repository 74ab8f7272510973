package app.roster

/** The roster's view-model under the name the event join-code send uses. */
typealias RosterViewModel = TeamMembersViewModel
