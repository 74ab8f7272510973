/*
 * Collects the app's Compose text styles in one object. Properties are built once, when the object
 * first loads, and are shared by every caller. The get functions and display build a new TextStyle
 * on each call, from the font passed in or a fixed family. Many styles leave fontFamily null, so
 * they take the family of whatever style they are merged onto.
 */
package app.stream2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TextStyles {
    val body: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    /** Sheet and card titles. */
    val heading: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    /** Large figures in [font]. */
    fun display(font: FontFamily?): TextStyle = TextStyle(fontFamily = font, fontSize = 24.sp, fontWeight = FontWeight.Bold)
    /**
     * Has the same size and line height as body, but changing one does not change the other.
     */
    val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    val bodySmall: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val labelSmall: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium, letterSpacing = 1.sp)
    /**
     * Matches bodySmall's values but is a separate instance.
     */
    val caption: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val error: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium)
    /** The tab bar's labels. */
    val label: TextStyle get() = labelSmall

    val bodyLarge: TextStyle = TextStyle(
        fontFamily = null,
        fontSize = 14.sp,
        fontWeight = FontWeight.y,
        letterSpacing = 0.6.sp
    )

    val titleSmall: TextStyle = TextStyle(
        fontFamily = null,
        fontSize = 14.sp,
        fontWeight = FontWeight.x,
        lineHeight = 18.sp
    )

    @JvmField val captionMedium: TextStyle = TextStyle(
        fontFamily = null,
        fontSize = 11.sp,
        fontWeight = FontWeight.v,
        lineHeight = 15.sp
    )

    val headlineSmall: TextStyle = TextStyle(
        fontFamily = null,
        fontSize = 11.sp,
        fontWeight = FontWeight.y,
        letterSpacing = 2.4.sp
    )

    val overline: TextStyle = TextStyle(
        fontFamily = null,
        fontSize = 10.sp,
        fontWeight = FontWeight.y,
        letterSpacing = 1.2.sp
    )

    val displaySmall: TextStyle = TextStyle(
        fontFamily = null,
        fontSize = 8.5.sp,
        fontWeight = FontWeight.y,
        letterSpacing = 1.4.sp
    )

    val subtitle: TextStyle = TextStyle(
        fontFamily = null,
        fontSize = 9.sp,
        fontWeight = FontWeight.y,
        letterSpacing = 0.6.sp
    )

    /**
     * "tnum" turns on OpenType tabular figures, so every digit takes the same width and changing
     * numbers stay aligned in their columns.
     */
    val numericLabel: TextStyle = TextStyle(
        fontFamily = null,
        fontSize = 13.sp,
        fontWeight = FontWeight.y,
        fontFeatureSettings = "tnum"
    )

    val labelMedium: TextStyle = TextStyle(
        fontFamily = null,
        fontSize = 11.sp,
        fontWeight = FontWeight.v,
        lineHeight = 16.sp
    )

    /**
     * The 31sp line height is below the 34sp font size, so lines sit closer together than the size
     * alone would place them.
     */
    fun getDisplayNumber(font: FontFamily): TextStyle {
        return TextStyle(
            fontFamily = font,
            fontSize = 34.sp,
            fontWeight = FontWeight.A,
            fontFeatureSettings = "tnum",
            letterSpacing = 0.3.sp,
            lineHeight = 31.sp
        )
    }

    /**
     * Uses the same 24sp as display, but adds tabular figures and a line height equal to the size.
     */
    fun getHeadlineNumber(font: FontFamily): TextStyle {
        return TextStyle(
            fontFamily = font,
            fontSize = 24.sp,
            fontWeight = FontWeight.A,
            fontFeatureSettings = "tnum",
            lineHeight = 24.sp
        )
    }

    fun getHeadline(): TextStyle {
        return TextStyle(
            fontFamily = FontFamily.r,
            fontSize = 26.sp,
            fontWeight = FontWeight.A,
            lineHeight = 25.sp
        )
    }

    fun getTitle(): TextStyle {
        return TextStyle(
            fontFamily = FontFamily.r,
            fontSize = 21.sp,
            fontWeight = FontWeight.A,
            lineHeight = 21.sp
        )
    }
}
