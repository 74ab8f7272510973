// androidx.compose.material3.SegmentedButtonColors: its twelve colours as packed longs (a_2 … l, in the constructor's order)
package app.ui2

import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.ui.graphics.Color

class W2_2(
    @JvmField val a_2: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
    @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Long, @JvmField val l: Long,
) {
    /** The library's colours object. */
    fun real(): SegmentedButtonColors = SegmentedButtonColors(
        color(a_2), color(b), color(c), color(d), color(e), color(f), color(g), color(h), color(i), color(j), color(k), color(l),
    )

    private fun color(packed: Long) = Color(packed.toULong())

    companion object {
        @JvmStatic fun of(real: SegmentedButtonColors): W2_2 = with(real) {
            W2_2(
                activeContainerColor.value.toLong(), activeContentColor.value.toLong(), activeBorderColor.value.toLong(),
                inactiveContainerColor.value.toLong(), inactiveContentColor.value.toLong(), inactiveBorderColor.value.toLong(),
                disabledActiveContainerColor.value.toLong(), disabledActiveContentColor.value.toLong(),
                disabledActiveBorderColor.value.toLong(), disabledInactiveContainerColor.value.toLong(),
                disabledInactiveContentColor.value.toLong(), disabledInactiveBorderColor.value.toLong(),
            )
        }
    }
}
