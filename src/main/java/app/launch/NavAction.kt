package app.launch

import androidx.navigation.NavHostController

/** The route table's no-argument actions: open the event editor or the schedule import, else go back. */
internal class NavAction(private val navController: NavHostController, private val kind: Int) : ja.a {
    override fun invoke(): Any? {
        when (kind) {
            7 -> navController.navigate("createEvent")
            8 -> navController.navigate("photoImportEvents")
            else -> navController.popBackStack()
        }
        return Unit
    }
}
