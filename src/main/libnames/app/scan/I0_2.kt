// androidx.compose.ui.res.PainterResources_androidKt: H is painterResource(id); h stands in for Stripe's Html text
// (com.stripe:stripe-ui-core, not served): the text drawn plainly in the given style and colour
package app.scan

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

    @JvmStatic
    @Composable
    fun h(text: String, modifier: Modifier, style: TextStyle, color: Color) {
        Text(text, modifier, color = color, style = style)
    }
}
