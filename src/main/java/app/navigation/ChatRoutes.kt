package app.navigation

/** The chat destination that a link opens. */
object ChatRoutes {
    object Stream {
        @JvmField val route: String = routes.Screen.Chat.route
    }
}
