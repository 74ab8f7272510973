package app.ui.dropdown

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Content drawn in a colour and a text style. */
object StyledContent {
    /** Runs [content] with [color] (at [alpha] when given) as the content colour and [style] merged into the text style. */
    @JvmStatic
    fun Provide(color: Long, style: TextStyle, alpha: Float?, content: ja.m_2, composer: Any?, changed: Int, defaults: Int) {
        val provided: @Composable () -> Unit = {
            val tint = Color(color.toULong()).let { if (alpha != null) it.copy(alpha = alpha) else it }
            CompositionLocalProvider(LocalContentColor provides tint, LocalTextStyle provides LocalTextStyle.current.merge(style)) {
                content.invoke(e0.q_2.wrap(currentComposer), 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (provided as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
