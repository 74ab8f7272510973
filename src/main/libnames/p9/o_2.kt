// androidx.compose.material.MaterialTheme accessors: j(composer) is the theme's colours (i, then i() = surface), g(style, composer)
// the typography's caption merged with a style
package p9

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object o_2 {
    /** The theme's colours as the payment screens read them: [i] holds material's Colors. */
    class ThemeColors(@JvmField val i: ColorsView)

    class ColorsView(@JvmField val real: Colors) {
        fun i(): Long = real.surface.value.toLong()
    }

    @JvmStatic
    fun j(composer: Any?): ThemeColors {
        val read: @Composable () -> Colors = { MaterialTheme.colors }
        @Suppress("UNCHECKED_CAST")
        return ThemeColors(ColorsView((read as (Composer, Int) -> Colors)(e0.q_2.unwrap(composer), 0)))
    }

    @JvmStatic
    fun g(style: TextStyle, composer: Any?): TextStyle {
        val read: @Composable () -> TextStyle = { MaterialTheme.typography.caption.merge(style) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> TextStyle)(e0.q_2.unwrap(composer), 0)
    }
}
