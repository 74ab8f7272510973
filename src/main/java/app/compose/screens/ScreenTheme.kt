package app.compose.screens

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.material.darkColors

/** The theme a screen is drawn in: its material colours. */
class ThemeState(val colors: Colors = darkColors())

/** The screens' default material typography. */
object ThemeDefaults {
    val typography = Typography()
}

/** Content slots of the screens' theme: 1 draws the wrapped content. */
class b_2(private val content: m0.a, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, 0)
}
