package navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.launch.RosterRouteContent
import app.roster.FilmGallery
import routes.Screen

/**
 * The signed-in team graph: the bottom tabs and every route they open. Each route's body is the
 * route table's entry ([RosterRouteContent]) with its own index, inside a composable lambda keyed as
 * the compiled graph keys it.
 */
fun NavGraphBuilder.appNavGraph(controller: NavHostController, onExit: () -> Unit) {
    // The shell's controller, which also answers the route table's calls under their compiled names.
    val navController = controller as l3.H_2
    route(Screen.Home.route, emptyList(), m0.a(true, -730807157, RosterRouteContent(navController, 7)))
    route(Screen.Events.route, emptyList(), m0.a(true, 9978306, RosterRouteContent(navController, 12)))
    route(Screen.Roster.route, emptyList(), m0.a(true, -350481405, RosterRouteContent(navController, 13)))
    route(Screen.Chat.route, emptyList(), app.launch.RouteComposables.PrimaryNavigationHost)
    // The media tab: the game film gallery, each film opening its detail.
    composable(Screen.Media.route) { FilmGallery({ controller.navigate("filmDetail/${it.eventId}") }) }
    route(Screen.Account.route, emptyList(), m0.a(true, -1431860538, D7.P_2(onExit, navController)))
    route("filmDetail/{eventId}?prid={prid}", listOf(string("eventId"), string("prid", optional = true)),
        m0.a(true, -1792320249, RosterRouteContent(navController, 15)))
    route("qualeNix", emptyList(), m0.a(true, 2142187336, RosterRouteContent(navController, 16)))
    route("devInbox", emptyList(), m0.a(true, 1781727625, RosterRouteContent(navController, 0)))
    route("devAreasSend/{rosterId}", listOf(string("rosterId")), m0.a(true, 1421267914, RosterRouteContent(navController, 1)))
    route("createEvent", emptyList(), m0.a(true, -1352071498, RosterRouteContent(navController, 2)))
    route("photoImportEvents", emptyList(), m0.a(true, -1712531209, RosterRouteContent(navController, 3)))
    route("photoImportRoster", emptyList(), m0.a(true, -2072990920, RosterRouteContent(navController, 4)))
    route("editEvent/{eventId}", listOf(string("eventId")), m0.a(true, 1861516665, RosterRouteContent(navController, 5)))
    route("eventDetail/{eventId}", listOf(string("eventId")), m0.a(true, 1501056954, RosterRouteContent(navController, 6)))
    route("watchStream/{eventId}", listOf(string("eventId")), m0.a(true, 1140597243, RosterRouteContent(navController, 8)))
    route("liveStream/{eventId}", listOf(string("eventId")), m0.a(true, 780137532, RosterRouteContent(navController, 9)))
    route("testStream", emptyList(), m0.a(true, 419677821, RosterRouteContent(navController, 10)))
    route("memberDetail/{memberId}", listOf(string("memberId")), m0.a(true, 59218110, RosterRouteContent(navController, 11)))
}

/** Opens an event's detail. */
fun navigateToEvent(navController: NavHostController, eventId: String) {
    navController.navigate("eventDetail/$eventId") { launchSingleTop = true }
}

private fun string(name: String, optional: Boolean = false): NamedNavArgument = navArgument(name) {
    type = NavType.StringType
    nullable = optional
    if (optional) defaultValue = null
}

/** A destination whose body is a project composable lambda (scope, entry, composer, changed). */
private fun NavGraphBuilder.route(route: String, arguments: List<NamedNavArgument>, content: m0.a) =
    composable(route, arguments) { entry -> content.invoke(this, entry, currentComposer, 0) }
