package navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.invite.ui.SwitchLambda

/** The signed-in team graph: its routes as the app graph's case (12) of [SwitchLambda] registers them. */
fun NavGraphBuilder.appNavGraph(controller: NavHostController, onExit: () -> Unit) {
    SwitchLambda(controller as l3.H_2, 12, onExit).invoke(this)
}

/** Opens an event's detail. */
fun navigateToEvent(navController: NavHostController, eventId: String) {
    navController.navigate("eventDetail/$eventId") { launchSingleTop = true }
}
