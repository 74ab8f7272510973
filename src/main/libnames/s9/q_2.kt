// androidx.navigation.compose's rememberNavController, as the link screen calls it: k remembers one controller with the
// Compose navigators and hands it to the factory once (when one is given)
package s9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

object q_2 {
    @JvmStatic
    fun k(factory: Function1<*, *>?, composer: Any?, changed: Int): l3.H_2 {
        @Suppress("UNCHECKED_CAST")
        val configure = factory as ((Any?) -> Any?)?
        val read: @Composable () -> l3.H_2 = {
            val context = LocalContext.current
            remember(configure) { l3.H_2(context).also { configure?.invoke(it) } }
        }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> l3.H_2)(e0.q_2.unwrap(composer), 0)
    }
}
