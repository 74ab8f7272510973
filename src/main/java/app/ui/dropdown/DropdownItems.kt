package app.ui.dropdown

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A dropdown's open list, as its restart lambdas call it (the project's composer, packed masks). */
object DropdownItems {
    /** One choice's [text], bold while [selected]; the modifier (bit 1 of [defaults]) and the flag (bit 2) may be left out. */
    @JvmStatic
    fun DropdownItem(text: String, modifier: q0.r_2?, selected: Boolean, composer: Any?, changed: Int, defaults: Int) {
        val base = if (defaults and 2 != 0) Modifier else q0.r_2.unwrap(modifier)
        val chosen = if (defaults and 4 != 0) false else selected
        val content: @Composable () -> Unit = {
            Text(
                text, base.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                fontWeight = if (chosen) FontWeight.Bold else FontWeight.Normal,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
