package app.scan

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The styled text composable under the name the roster's restart lambdas call. */
object StreamViewModel {
    @JvmStatic
    fun StyledText(text: String, modifier: Modifier?, color: Long, style: TextStyle, composer: Any?, changed: Int) =
        app.roster.StyledText(text, modifier, color, style, composer, changed)
}
