// A lazy layout's measured item and its key provider (androidx.compose.foundation.lazy's internal measured item)
package measure

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import text.TextParams

/** An item measured at [index]: its placeables, constraints, key and alignment. */
class MeasuredItem(
    val index: Int, val lane: Int, val placeables: List<Placeable>, val constraints: Long, val key: Any,
    val params: TextParams, val horizontalAlignment: Alignment.Horizontal, val verticalAlignment: Alignment.Vertical,
    val layoutDirection: LayoutDirection, val reverseLayout: Boolean,
) {
    val size: Int get() = placeables.sumOf { it.height }
}

/** The key of each item, by index. */
fun interface Sponsor {
    fun get(index: Int): Any
}
