// androidx.compose.material.Icon(Painter, contentDescription, modifier, tint), under an invented name; tint 0 is the default (LocalContentColor)
package ui

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconKt {
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: q0.Modifier?, tint: Long, composer: Any?, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            val color = if (default and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color(tint.toULong())
            Icon(painter, contentDescription, q0.r_2.unwrap(modifier), color)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }
}
