package app.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.ContentSlot

/** Controls shared by the screens, as their restart lambdas call them (the project's composer). */
object ScreenComponents {
    /** A switch that is on while [checked]; a change reaches [onCheckedChange] when [enabled]. */
    @JvmStatic
    fun DualModeControl(checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { Switch(checked, onCheckedChange, enabled = enabled) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** The items one under another, each drawn by [content]; a tap on one hands it to [onItemClick]. */
    @JvmStatic
    fun ContentList(content: ContentSlot, items: List<*>, onItemClick: (Any?) -> Unit, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                items.forEach { item ->
                    Box(Modifier.clickable { onItemClick(item) }) { content.Item(item) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** A switch between mode 0 (off) and mode 1 (on), placed by [alignment]; a change reaches [onModeChange] when given. */
    @JvmStatic
    fun ModeSwitcher(mode: Int, onModeChange: ((Int) -> Unit)?, alignment: Alignment, modifier: Modifier, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(q0.r_2.unwrap(modifier), contentAlignment = alignment) {
                Switch(
                    checked = mode != 0,
                    onCheckedChange = onModeChange?.let { change -> { on: Boolean -> change(if (on) 1 else 0) } },
                    enabled = onModeChange != null
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
