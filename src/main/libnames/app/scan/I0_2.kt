// androidx.compose.ui.res.PainterResources_androidKt: H is painterResource(id); h stands in for Stripe's Html text
// (com.stripe:stripe-ui-core, not served): the text drawn plainly in the given colour and style; s stands in for its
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
import androidx.compose.ui.text.TextStyle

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
}
