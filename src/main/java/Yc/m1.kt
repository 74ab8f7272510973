package Yc

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * The verticals' text styles: b the body, f the small label, a the emphasised label, c the small body (c(font) in a
 * font family), e() the heading, i the caption.
 */
object m1 {
    @JvmField
    val b = app.stream2.TextStyles.body

    @JvmField
    val f = app.stream2.TextStyles.labelSmall

    @JvmField
    val a = app.stream2.TextStyles.error

    @JvmField
    val c = app.stream2.TextStyles.bodySmall

    @JvmField
    val i = app.stream2.TextStyles.caption

    @JvmStatic
    fun c(font: FontFamily?): TextStyle = app.stream2.TextStyles.bodySmall.copy(fontFamily = font)

    @JvmStatic
    fun e(): TextStyle = app.stream2.TextStyles.heading
}
