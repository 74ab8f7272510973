package routes

/** The team app's bottom-tab destinations; [START] is where the signed-in graph opens. */
sealed class Screen(val route: String, val title: String) {
    data object Home : Screen("home", "Home")
    data object Events : Screen("events", "Events")
    data object Roster : Screen("roster", "Roster")
    data object Chat : Screen("chat", "Chat")
    data object Media : Screen("media", "Media")
    data object Account : Screen("account", "Account")

    companion object {
        val START: Screen get() = Home
    }
}
