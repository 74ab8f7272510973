// Stand-in for the payment form's checkbox element (com.stripe:stripe-ui-core, not served), drawn on the caller's composer.
package sessions

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.ui.dropdown.draw

object SessionToggles {
    /** A checkbox with [label], unchecked at first; each change, while [enabled], hands the new value to [onChange]. */
    @JvmStatic
    fun Toggle(enabled: Boolean, label: String, onChange: Function1<Any?, Any?>, composer: Any?, changed: Int) = draw(composer, changed) {
        val checked = remember { mutableStateOf(false) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked.value, {
                checked.value = it
                onChange(it)
            }, enabled = enabled)
            Text(label)
        }
    }
}
