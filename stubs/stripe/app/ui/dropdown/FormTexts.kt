// Stand-ins for Stripe's form text and checkbox composables (com.stripe:stripe-ui-core, not served), under the names
// the files call (TextKt, CheckboxKt): plain Material, drawn on the caller's composer.
package app.ui.dropdown

import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text

object TextKt {
    /** A line of text; [isError] draws it in the theme's error colour. */
    @JvmStatic
    fun Text(text: String, modifier: q0.Modifier?, isError: Boolean, composer: Any?, changed: Int, default: Int) = draw(composer, changed) {
        Text(text, q0.r_2.unwrap(modifier), color = if (isError) MaterialTheme.colors.error else androidx.compose.ui.graphics.Color.Unspecified)
    }
}

object CheckboxKt {
    /** A checkbox; with no [onCheckedChange] it only shows [checked]. */
    @JvmStatic
    fun Checkbox(checked: Boolean, enabled: Boolean, onCheckedChange: Function1<Boolean, Any?>?, composer: Any?, changed: Int, default: Int) =
        draw(composer, changed) {
            Checkbox(checked, onCheckedChange?.let { f -> { value: Boolean -> f(value); Unit } }, enabled = enabled)
        }
}
