// androidx.compose.ui.text: AnnotatedString.Builder (c_2), SpanStyle (C_2), TextLinkStyles (J_2), LinkAnnotation.Url (l)
package Y0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

class c_2 {
    private val builder = AnnotatedString.Builder()
    fun c(text: String) = builder.append(text)
    fun f(link: LinkAnnotation): Int = builder.pushLink(link)
    fun e(index: Int) = builder.pop(index)
    fun i(): AnnotatedString = builder.toAnnotatedString()
}

private val TEXT_UNIT = libnames.Mh.find(TextUnit::class.java, "box-impl", TextUnit::class.java, Long::class.java)

private fun textUnit(packed: Long) = libnames.Mh.call(TEXT_UNIT, packed) as TextUnit

/** SpanStyle as compiled with its default mask: a set bit leaves that argument at the library's default. */
fun C_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int,
): SpanStyle = SpanStyle(
    if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    if (defaults and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
    if (defaults and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    baselineShift, textGeometricTransform, localeList,
    if (defaults and 2048 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration, shadow,
)

fun J_2(style: SpanStyle?, focusedStyle: SpanStyle?, hoveredStyle: SpanStyle?, pressedStyle: SpanStyle?) =
    TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle)

fun l(url: String, styles: TextLinkStyles?) = LinkAnnotation.Url(url, styles)
