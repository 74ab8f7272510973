/*
 * Packs many navigation callbacks into one class, chosen by an integer kind. Kinds 0, 1, 13, 14,
 * 15 and 17 are option builders that expect a NavOptionsBuilder, and kinds 16 and 18 take a
 * TeamEvent or a BottomTab. The other numbered kinds take an ID string that is appended to a
 * route, and any other kind pops the back stack. A wrong argument type throws ClassCastException.
 */
package app.launch

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import billing.ProStatus
import navigation.navigateToEvent
import org.json.JSONObject
import app.streaming.Analytics
import tabs.BottomTab
import tv.privelor.appspace.data.model.TeamEvent

// One navigation action per [kind]; the argument's type depends on the action.
internal class NavigationHandler(
    private val navController: NavHostController,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Popping up to and including the start destination empties the back stack, so the new
            // screen becomes its only entry.
            0 -> with(arg as NavOptionsBuilder) {
                popUpTo(navController.graph.findStartDestination().id) { inclusive = true }
                launchSingleTop = true
            }

            // Tab-style switch: the popped screens' state is saved, then restored when the route
            // is revisited.
            1 -> with(arg as NavOptionsBuilder) {
                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }

            // Example: "42" navigates to "eventDetail/42"; launchSingleTop avoids stacking a
            // second copy when that route is already on top.
            2 -> navController.navigate("eventDetail/" + (arg as String)) { launchSingleTop = true }

            3 -> navController.navigate("watchStream/" + (arg as String)) { launchSingleTop = true }

            4 -> navController.navigate("liveStream/" + (arg as String)) { launchSingleTop = true }

            5 -> navController.navigate("watchStream/" + (arg as String)) { launchSingleTop = true }

            6 -> navController.navigate("liveStream/" + (arg as String)) { launchSingleTop = true }

            // Without launchSingleTop, repeated calls can push duplicate copies.
            7 -> navController.navigate("editEvent/" + (arg as String))

            8 -> navController.navigate("watchStream/" + (arg as String)) { launchSingleTop = true }

            9 -> navController.navigate("liveStream/" + (arg as String)) { launchSingleTop = true }

            10 -> navController.navigate("eventDetail/" + (arg as String)) { launchSingleTop = true }

            11 -> navController.navigate("watchStream/" + (arg as String)) { launchSingleTop = true }

            12 -> navController.navigate("memberDetail/" + (arg as String))

            // Saves state but does not restore it on return.
            13 -> with(arg as NavOptionsBuilder) {
                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
            }

            14 -> with(arg as NavOptionsBuilder) {
                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
            }

            15 -> with(arg as NavOptionsBuilder) {
                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }

            16 -> navigateToEvent(navController, (arg as TeamEvent).id)

            17 -> with(arg as NavOptionsBuilder) {
                // Uses the root graph's start ID directly, whereas the other builders go through
                // findStartDestination, which follows nested graphs down to their start
                // destination.
                popUpTo(navController.graph.startDestinationId) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }

            18 -> {
                val tab = arg as BottomTab
                Analytics.track("Tab Viewed", mapOf("tab_name" to tab.title))
                // The handler itself is passed as the options builder, so kind 17 receives the
                // NavOptionsBuilder as its argument.
                navController.navigate(tab.route, NavigationHandler(navController, 17))
            }

            19 -> navController.navigate("watchStream/" + (arg as String)) { launchSingleTop = true }

            20 -> navController.navigate("stream_film_room/" + (arg as String)) { launchSingleTop = true }

            21 -> navController.navigate("stream_paywall/" + (arg as String)) { launchSingleTop = true }

            22 -> navController.navigate("watchStream/" + (arg as String)) { launchSingleTop = true }

            23 -> navController.navigate("stream_paywall/" + (arg as String)) { launchSingleTop = true }

            else -> {
                // Any kind below 0 or above 23 lands here. Pro users get a "Pro Unlocked" event,
                // and then the screen is popped for everyone.
                val isPro = ProStatus.isPro.value
                if (isPro) {
                    val origin: Map<String, Any?> = mapOf("source" to "trial")
                    val json = if (origin.isEmpty()) null else {
                        JSONObject().apply {
                            for ((key, value) in origin) {
                                // Null values are written as JSONObject.NULL because put with null
                                // removes the key in org.json.
                                put(key, value ?: JSONObject.NULL)
                            }
                        }
                    }
                    Analytics.mixpanel?.track("Pro Unlocked", json)
                }
                navController.popBackStack()
            }
        }
    }
}
