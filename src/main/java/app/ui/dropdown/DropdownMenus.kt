package app.ui.dropdown

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A dropdown's closed field, as its restart lambdas call it (the project's composer, packed masks). */
object DropdownMenus {
    /**
     * The chosen [text] with an arrow that points up while [expanded]; the modifier (bit 1 of [defaults]) and the
     * expanded flag (bit 2) may be left out.
     */
    @JvmStatic
    fun DropdownField(text: String, modifier: q0.r_2?, expanded: Boolean, composer: Any?, changed: Int, defaults: Int) {
        val base = if (defaults and 2 != 0) Modifier else q0.r_2.unwrap(modifier)
        val open = if (defaults and 4 != 0) false else expanded
        val content: @Composable () -> Unit = {
            Row(base, verticalAlignment = Alignment.CenterVertically) {
                Text(text, Modifier.weight(1f))
                Icon(if (open) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown, null)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
