package designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The glass sheets' colours: [secondaryText] for the lines under a title. */
data class GlassTokens(val secondaryText: Color = Color.White.copy(alpha = 0.7f))

/** The glass sheets' text styles. */
object GlassTypography {
    val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
}

/** A small rounded label; a [highlighted] pill is red, the others translucent white. */
@Composable
fun GlassPill(text: String, highlighted: Boolean) {
    Text(
        text = text.uppercase(),
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .background(if (highlighted) Color.Red else Color.White.copy(alpha = 0.15f), RoundedCornerShape(50))
            .padding(horizontal = 10.dp, vertical = 4.dp),
    )
}

/** A sheet's centred title. */
@Composable
fun GlassSheetTitle(text: String) {
    Text(text = text, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
}
