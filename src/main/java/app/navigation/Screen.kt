package app.navigation

/** The team app's tab destinations as the app graph names them: the route table's [routes.Screen] objects. */
object Screen {
    val Home get() = routes.Screen.Home
    val Events get() = routes.Screen.Events
    val Roster get() = routes.Screen.Roster
    val Chat get() = routes.Screen.Chat
    val Media get() = routes.Screen.Media
    val Account get() = routes.Screen.Account
}
