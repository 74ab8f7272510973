// androidx.compose.ui.res.PainterResources_androidKt: H is painterResource(id); h stands in for Stripe's Html text
// (com.stripe:stripe-ui-core, not served): the text drawn plainly in the given colour and style; its long form draws the
// html's text with its <img src="key"/> tags as the named images (B9.b_2), clickable when enabled; s stands in for its
// promo badge (the badge's text in a small rounded box)
package app.scan

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.em

object I0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun H(id: Int, changed: Int, composer: Any?): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> Painter)(e0.q_2.unwrap(composer), 0)
    }

    /** Html takes the colour before the text style; its named callers call the colour [style] and the text style [color]. */
    @JvmStatic
    @Composable
    fun h(text: String, modifier: Modifier, style: Color, color: TextStyle) {
        Text(text, modifier, color = style, style = color)
    }

    /** The promo badge: [text] in a small rounded box, dimmed when [eligible] is false and smaller when [tinyMode]. */
    @JvmStatic
    @Composable
    fun s(text: String, modifier: Modifier, eligible: Boolean, tinyMode: Boolean) {
        val color = if (eligible) androidx.compose.material.MaterialTheme.colors.primary else androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
        Text(
            text,
            modifier
                .border(androidx.compose.ui.unit.Dp(1.0f), color, RoundedCornerShape(androidx.compose.ui.unit.Dp(4.0f)))
                .padding(horizontal = androidx.compose.ui.unit.Dp(if (tinyMode) 4.0f else 6.0f), vertical = androidx.compose.ui.unit.Dp(2.0f)),
            color = color,
            style = if (tinyMode) androidx.compose.material.MaterialTheme.typography.caption else androidx.compose.material.MaterialTheme.typography.body2,
        )
    }

    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun h(
        html: String, modifier: Modifier, images: Map<String, B9.b_2>, color: Color, style: TextStyle, enabled: Boolean,
        urlSpanStyle: SpanStyle, imageAlign: Int, onClick: () -> Unit,
    ) {
        val imageTag = Regex("<img src=\"([^\"]*)\"/>")
        fun plain(part: String) = android.text.Html.fromHtml(part, android.text.Html.FROM_HTML_MODE_LEGACY).toString()
        val text = buildAnnotatedString {
            var last = 0
            for (match in imageTag.findAll(html)) {
                append(plain(html.substring(last, match.range.first)))
                appendInlineContent(match.groupValues[1], match.groupValues[1])
                last = match.range.last + 1
            }
            append(plain(html.substring(last)))
        }
        val align = when (imageAlign) {
            1 -> PlaceholderVerticalAlign.AboveBaseline
            2 -> PlaceholderVerticalAlign.Top
            3 -> PlaceholderVerticalAlign.Bottom
            4 -> PlaceholderVerticalAlign.Center
            5 -> PlaceholderVerticalAlign.TextTop
            6 -> PlaceholderVerticalAlign.TextBottom
            else -> PlaceholderVerticalAlign.TextCenter
        }
        val inline = images.mapValues { (_, image) ->
            InlineTextContent(Placeholder(3.em, 1.em, align)) {
                Image(painterResource(image.a), stringResource(image.b), Modifier.fillMaxSize(), colorFilter = image.c)
            }
        }
        Text(text, modifier.clickable(enabled = enabled, onClick = onClick), color = color, style = style, inlineContent = inline)
    }
}
