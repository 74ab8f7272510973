package navigation

import e0.q_2
import l3.H_2
import l3.n_2
import routes.Screen

/** The roster's routes: the member detail shares the roster view-model of the Roster tab's entry. */
object RosterNavGraph {
    object Route {
        val parentRoute = Screen.Roster.route
    }

    /**
     * The Roster tab's entry for [entry], remembered in the composition: a tab switch pops it while [entry]'s
     * screen is still composed on its way out.
     */
    fun parentEntry(navController: H_2, entry: n_2, composer: q_2): n_2 {
        val changed = composer.h(entry)
        return composer.L().takeUnless { changed || it === e0.l.a } as n_2?
            ?: navController.g(Route.parentRoute).also(composer::f0)
    }
}
