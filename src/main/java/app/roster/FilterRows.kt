package app.roster

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import filters.FilterItem

/** A list's filter rows, as their restart lambda calls them (the project's composer). */
object FilterRows {
    /** [item] as a filter chip, on while the item is; a tap, while [enabled], hands the item to [onToggle]. */
    @JvmStatic
    fun FilterRow(item: FilterItem, onToggle: Function1<Any?, Any?>, enabled: Boolean, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            FilterChip(selected = item.selected, onClick = { onToggle(item) }, label = { Text(item.label) }, enabled = enabled)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
