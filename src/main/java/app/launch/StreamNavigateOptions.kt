package app.launch

import androidx.navigation.NavOptionsBuilder

/** The navigation options of a watch-stream link: one watch screen on top, as the app's other watch routes open it. */
internal class StreamNavigateOptions(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
