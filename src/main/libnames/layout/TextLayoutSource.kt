// A lazy layout's measure scope (androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope.measure(index, constraints))
package layout

import androidx.compose.ui.layout.Placeable

fun interface TextLayoutSource {
    fun get(constraints: Long, index: Int): List<Placeable>
}
