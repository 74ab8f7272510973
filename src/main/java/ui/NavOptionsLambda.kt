package ui

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/** The pending links' view model, under the name the invite screens use. */
typealias InviteViewModel = app.launch.StreamLinkViewModel

/**
 * The options of a navigation, by kind: 0 clears the back stack (the destination becomes the only screen); 15 is a
 * tab switch, which keeps one copy of each tab and saves and restores its state.
 */
class NavOptionsLambda(private val navController: NavController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        if (kind == 0) {
            builder.popUpTo(navController.graph.id) { inclusive = true }
        } else {
            builder.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            builder.restoreState = true
        }
        builder.launchSingleTop = true
    }
}

/** A screen's result callback that needs no action of its own (the list it came from reloads itself). */
class ScreenCallback(private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) = Unit
}
