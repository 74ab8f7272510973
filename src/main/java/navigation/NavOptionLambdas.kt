package navigation

import androidx.navigation.NavOptionsBuilder

/** The options of a navigation, by kind: 28 keeps a single copy of the destination on top. */
class NavOptionLambdas(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
