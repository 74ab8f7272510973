package theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's colours on its dark background. */
class AppColors(val background: Color, val icon: Color, val textSecondary: Color, val textPrimary: Color = Color.White) {
    /** The review and coaching screens' colour roles on the app's dark background. */
    val accent: Color get() = Color(0xFF92F8FF)
    val onAccent: Color get() = Color.Black
    val textMuted: Color get() = Color(0xFF8E8E93)
    val highlight: Color get() = app.theme.AppPalette.highlight
    val cornerRadius: Dp get() = 12.dp
    /** The stream screens' sheet and surface colours and their chips' and QR code's corners. */
    val sheetBackground: Color get() = CardBackground
    val surface: Color get() = CardBackground
    val chipCorner: Dp get() = 8.dp
    val qrCorner: Dp get() = 12.dp

    /** The app's fixed colours: the screen background and the cards on it. */
    companion object {
        val background = app.ui.theme.AppBackground
        val card = CardBackground

        /** The app bars' colour (the screen background), packed, as Java callers read it. */
        @JvmField
        val primary: Long = app.ui.theme.AppBackground.value.toLong()
    }
}

val LocalAppColors = staticCompositionLocalOf { AppColors(Color(0xFF000000), Color.White, Color(0xFFB0B0B0)) }

object AppTypography {
    val body = TextStyle(fontSize = 15.sp)
    val title get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    val caption get() = TextStyle(fontSize = 12.sp)
    val overline get() = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
    val badge get() = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
    val label get() = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.SemiBold)

    /** A scoreboard's score. */
    fun scoreStyle(): TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

    fun headline(): TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

    fun bodyWith(family: androidx.compose.ui.text.font.FontFamily): TextStyle = body.copy(fontFamily = family)
}

/** A screen's title; centered when asked. */
@Composable
fun ScreenHeading(text: String, centered: Boolean = false) {
    Text(
        text,
        Modifier.fillMaxWidth(),
        color = Color.White,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        textAlign = if (centered) TextAlign.Center else TextAlign.Start
    )
}

@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(onClick, modifier) { Text(text) }
}

@Composable
fun AppCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier.clip(RoundedCornerShape(12.dp)).background(CardBackground).padding(14.dp)) { content() }
}
