package app.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.label

/** The colour roles a row reads: the app's colours ([AppColors]) with their accent. */
class Palette(val textPrimary: Color, val textSecondary: Color, val accent: Color) {
    constructor(colors: AppColors) : this(colors.textPrimary, colors.textSecondary, colors.accent)
}

/** The app's text styles (theme.AppTypography) as the rows name them. */
object AppTypography {
    val label: TextStyle get() = theme.AppTypography.label
    val title: TextStyle get() = theme.AppTypography.title
    val link: TextStyle get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, textDecoration = TextDecoration.Underline)
    fun body(weight: FontWeight): TextStyle = theme.AppTypography.body.copy(fontWeight = weight)
}

/** A small status pill, such as "Active". */
@Composable
fun StatusBadge(text: String) {
    Text(
        text,
        Modifier.background(Color(0xFF1F6F3F), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = Color.White,
        style = theme.AppTypography.label,
    )
}
