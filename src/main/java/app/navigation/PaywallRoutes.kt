package app.navigation

/** The paywall destination that a link opens (the stream paywall, with the link as its entry point). */
object PaywallRoutes {
    object Stream {
        @JvmField val route: String = "stream_paywall/deep_link"
    }
}
