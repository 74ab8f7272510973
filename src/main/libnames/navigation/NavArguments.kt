// androidx.navigation.navArgument (NamedNavArgumentKt), under an invented name
package navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

object NavArguments {
    @JvmStatic
    fun create(name: String, builder: (Any?) -> Unit): NamedNavArgument = navArgument(name) { builder(this) }
}
