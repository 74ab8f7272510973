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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's colours on its dark background. */
class AppColors(val background: Color, val icon: Color, val textSecondary: Color, val textPrimary: Color = Color.White) {
    /** The app's fixed colours: the screen background and the cards on it. */
    companion object {
        val background = app.ui.theme.AppBackground
        val card = CardBackground
    }
}

val LocalAppColors = staticCompositionLocalOf { AppColors(Color(0xFF000000), Color.White, Color(0xFFB0B0B0)) }

object AppTypography {
    val body = TextStyle(fontSize = 15.sp)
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
