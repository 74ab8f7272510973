package screens

/** The route table's roster view-model: the Roster tab's [app.roster.TeamMembersViewModel]. */
typealias RosterViewModel = app.roster.TeamMembersViewModel
