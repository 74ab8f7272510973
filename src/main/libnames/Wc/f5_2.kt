// R8-merged: I is Icons.Filled.VisibilityOff, C is Icons.Filled.Check (material-icons-extended); d is activity-compose's BackHandler(enabled, onBack)
package Wc

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object f5_2 {
    @JvmStatic fun I(): ImageVector = Icons.Filled.VisibilityOff

    /** Icons.Filled.Check. */
    @JvmStatic fun C(): ImageVector = Icons.Filled.Check

    /** BackHandler; [enabled] is taken as true when bit 0 of [defaults] is set. */
    @JvmStatic fun d(enabled: Boolean, onBack: Function0<*>, composer: Any?, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { BackHandler(defaults and 1 != 0 || enabled) { onBack() } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
