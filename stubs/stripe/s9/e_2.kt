// Stand-in for Stripe's SectionElementUI (com.stripe:stripe-ui-core, not served): e draws a section's card number field
package s9

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic
    fun e(
        enabled: Boolean, section: app.ui.dropdown.P0_2, hiddenIdentifiers: Set<*>, lastTextFieldIdentifier: app.ui.dropdown.T_2?,
        modifier: Modifier?, unused1: Int, unused2: Int, composer: Any?, changed: Int, defaults: Int,
    ) {
        val ui: @Composable () -> Unit = {
            Column(q0.r_2.unwrap(modifier)) {
                if (section.identifier !in hiddenIdentifiers) {
                    section.fields.filterIsInstance<app.scan.CardDetailsElement>().forEach { element ->
                        val controller = element.c.r.c
                        val number = controller.number.collectAsState()
                        OutlinedTextField(number.value, { controller.number.value = it.filter(Char::isDigit) }, enabled = enabled,
                            label = { Text("Card number") }, singleLine = true)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
