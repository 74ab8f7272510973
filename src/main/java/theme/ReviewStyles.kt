package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppPalette

/** The review screens' colour roles on the app's dark background. */
val AppColors.surface: Color get() = CardBackground
val AppColors.surfaceVariant: Color get() = PlaceholderBackground
val AppColors.accentSecondary: Color get() = AppPalette.highlight
val AppColors.textTertiary: Color get() = Color(0xFF8E8E93)

val AppTypography.label get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
val AppTypography.mono get() = TextStyle(fontSize = 12.sp, fontFamily = FontFamily.Monospace)
val AppTypography.button get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
