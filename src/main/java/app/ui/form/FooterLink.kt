package app.ui.form

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/** A form's footer link: [text] that runs [onClick] when tapped while [enabled]. */
object FooterLink {
    /** [style] and [color] fall back to the theme's link look (bits 4 and 5 of [defaults]). */
    @JvmStatic
    fun render(
        modifier: Modifier?, text: String, enabled: Boolean, onClick: Function0<*>, style: TextStyle?, color: Color?,
        composer: Any?, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(
                text,
                q0.r_2.unwrap(modifier).clickable(enabled) { onClick() },
                color = if (defaults and 32 != 0 || color == null) MaterialTheme.colorScheme.primary else color,
                style = if (defaults and 16 != 0 || style == null) TextStyle(textDecoration = TextDecoration.Underline) else style,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
