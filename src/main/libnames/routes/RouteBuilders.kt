// androidx.navigation.compose.composable (NavGraphBuilderKt.composable$default), under an invented name
package routes

import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object RouteBuilders {
    /** Null [arguments] (mask bit 2) is the default empty list; the transitions are left to their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun composable(builder: NavGraphBuilder, route: String, arguments: List<Any?>?, content: m0.a, mask: Int) {
        builder.composable(route, (arguments ?: emptyList<Any?>()) as List<NamedNavArgument>) { entry ->
            content.invoke(this, entry, currentComposer, 0)
        }
    }
}
