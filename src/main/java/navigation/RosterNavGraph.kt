package navigation

import routes.Screen

/** The roster's routes: the member detail shares the roster view-model of the Roster tab's entry. */
object RosterNavGraph {
    object Route {
        val parentRoute = Screen.Roster.route
    }
}
