package app.ui.scroll

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The scroll threshold past which a page counts as reached. */
object ScrollDefaults {
    val positionThreshold: Dp = 56.dp
}

/** The offset of the current page, as a fraction of a page. */
class ScrollPosition(pager: PagerState) {
    val offsetFraction: State<Float> = derivedStateOf { pager.currentPageOffsetFraction }
}

/** The page positions of a pager, read by [ScrollIndexSupplier]. */
class ScrollState(val pager: PagerState, val density: Density) {
    val scrollable: ScrollableState get() = pager
    val settledIndex: State<Int> = derivedStateOf { pager.settledPage }

    /** The page a running scroll heads to, or -1 while it stays on the current page. */
    val targetIndex: State<Int> = derivedStateOf {
        if (pager.isScrollInProgress && pager.targetPage != pager.currentPage) pager.targetPage else -1
    }
    val position = ScrollPosition(pager)
    val scrolledForward: State<Boolean> = derivedStateOf { pager.lastScrolledForward }
    val firstIndex: Int get() = pager.layoutInfo.visiblePagesInfo.firstOrNull()?.index ?: pager.currentPage

    fun currentIndex(): Int = pager.currentPage

    fun itemSize(): Float = (pager.layoutInfo.pageSize + pager.layoutInfo.pageSpacing).toFloat()

    fun clampIndex(index: Int): Int = index.coerceIn(0, maxOf(pager.pageCount - 1, 0))

}
