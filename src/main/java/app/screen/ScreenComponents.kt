package app.screen

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Controls shared by the screens, as their restart lambdas call them (the project's composer). */
object ScreenComponents {
    /** A switch that is on while [checked]; a change reaches [onCheckedChange] when [enabled]. */
    @JvmStatic
    fun DualModeControl(checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { Switch(checked, onCheckedChange, enabled = enabled) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
