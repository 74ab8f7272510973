/*
 * Supplies an index for a ScrollState. Kind 0 gives settledIndex while scrolling and currentIndex
 * otherwise; any other kind predicts the index the scroll will land on, passed through clampIndex.
 */
package app.ui.scroll

import kotlin.math.abs
import kotlin.math.min

internal class ScrollIndexSupplier(private val owner: ScrollState, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        val owner = owner

        // For other kinds, a targetIndex other than -1 wins. Otherwise the offset fraction must
        // reach min(threshold px, half itemSize) / itemSize to pick firstIndex + 1 going forward,
        // or firstIndex going back. For example, 30px on 100px items needs 0.3.
        return when (kind) {
            0 -> if (owner.scrollable.isScrolling()) {
                owner.settledIndex.Q()
            } else {
                owner.currentIndex()
            }

            else -> (if (owner.scrollable.isScrolling())
                if (owner.targetIndex.Q() != -1) owner.targetIndex.Q()
                else if (abs(owner.position.offsetFraction.Q()) >= abs(min(owner.density.toPx(ScrollDefaults.positionThreshold), owner.itemSize() / 2.0f) / owner.itemSize()))
                    if (owner.scrolledForward.value)
                        owner.firstIndex + 1
                    else
                        owner.firstIndex
                else
                    owner.currentIndex()
            else
                owner.currentIndex()).let(owner::clampIndex)
        }
    }
}
