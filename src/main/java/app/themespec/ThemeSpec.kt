package app.themespec

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A theme's colours as Material's [Colors]. */
class ThemeColors(val materialColors: Colors = darkColors())

/** A theme's type scale: sizes (times [fontScale]), weights, per-style families, and a font resource that replaces every family. */
class ThemeTypography(
    val fontRes: Int? = null,
    val fontScale: Float = 1f,
    val h4Size: TextUnit = 34.sp,
    val h4Weight: Int = 400,
    val h4Family: FontFamily? = null,
    val h5Size: TextUnit = 24.sp,
    val h5Family: FontFamily? = null,
    val h6Size: TextUnit = 20.sp,
    val h6Family: FontFamily? = null,
    val titleWeight: Int = 500,
    val bodySize: TextUnit = 16.sp,
    val bodyWeight: Int = 400,
    val body1Family: FontFamily? = null,
    val subtitle1Family: FontFamily? = null,
    val captionSize: TextUnit = 12.sp,
    val captionFamily: FontFamily? = null,
    val body2Size: TextUnit = 14.sp,
    val body2Family: FontFamily? = null,
)

/** A theme's corner radius. */
class ThemeShapes(val cornerRadius: Dp = 8.dp)

/** [style] without the platform's extra font padding, so every style measures the same way. */
fun normalizeTextStyle(style: TextStyle): TextStyle = style.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
