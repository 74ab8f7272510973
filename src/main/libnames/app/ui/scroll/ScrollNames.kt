// androidx.compose.runtime.State.value, ScrollableState.isScrollInProgress and Density's Dp.toPx() under the names app.ui.scroll calls
package app.ui.scroll

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal fun <T> State<T>.Q(): T = value

internal fun ScrollableState.isScrolling(): Boolean = isScrollInProgress

internal fun Density.toPx(dp: Dp): Float = with(this) { dp.toPx() }
