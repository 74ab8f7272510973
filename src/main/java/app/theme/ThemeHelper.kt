package app.theme

import androidx.compose.material.LocalContentColor

/** The theme values that a composable reads at its place in the composition. */
object ThemeHelper {
    /** The values in effect where [composer] is: [Values.colors] is the content colour (packed). */
    @JvmStatic
    fun current(composer: Any?): Values = Values(e0.q_2.wrap(composer).k(LocalContentColor).let { (it as androidx.compose.ui.graphics.Color).value.toLong() })

    class Values(@JvmField val colors: Long)
}
