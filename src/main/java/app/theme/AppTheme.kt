package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.LocalAppColors
import theme.surface

/** A colour role of the theme in force. */
class ThemeColor(private val value: Color) {
    fun color(): Color = value
}

/** The surface colours of the theme in force. */
class ThemeRoles(val surface: ThemeColor)

@Composable
fun appTheme(): ThemeRoles = ThemeRoles(ThemeColor(LocalAppColors.current.surface))
