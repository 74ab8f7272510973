package account

/** The roster's view-model (members, invites), as the roster forms name it. */
typealias RosterViewModel = app.roster.TeamMembersViewModel
