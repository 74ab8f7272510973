package app.stream2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The stream vertical's accent, as the mode screens default it. */
val Accent = Color(0xFF92F8FF)

/** The sheets' names for the vertical's tokens. */
val VerticalTokens.sheetBackground: Color get() = panel
val VerticalTokens.inkSecondary: Color get() = ink2
val VerticalTokens.textP: Color get() = ink
val VerticalTokens.textMuted: Color get() = muted
val VerticalTokens.disabled: Color get() = muted2
val VerticalTokens.error: Color get() = live
val VerticalTokens.radius: Dp get() = cornerMd

/** A sheet's title. */
@Composable
fun SheetTitle(text: String) = Text(text, Modifier.fillMaxWidth(), color = LocalVerticalTokens.current.ink, style = TextStyles.subtitle)

/** A full-width button; a null [onClick] shows it disabled, [secondary] outlined. */
@Composable
fun ActionButton(text: String, modifier: Modifier = Modifier, secondary: Boolean = false, onClick: (() -> Unit)?) {
    if (secondary) {
        OutlinedButton(onClick ?: {}, modifier, enabled = onClick != null) { Text(text) }
    } else {
        val tokens = LocalVerticalTokens.current
        Button(onClick ?: {}, modifier, enabled = onClick != null, colors = ButtonDefaults.buttonColors(tokens.accent, tokens.accentInk)) { Text(text) }
    }
}
