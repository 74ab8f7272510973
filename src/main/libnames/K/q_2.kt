// compose-foundation's LazyListLayoutInfo: u is its viewportSize as the packed IntSize (width high, height low 32 bits)
package K

import androidx.compose.foundation.lazy.LazyListLayoutInfo

class q_2(@JvmField val real: LazyListLayoutInfo) {
    val u: Long
        get() = (real.viewportSize.width.toLong() shl 32) or (real.viewportSize.height.toLong() and 0xffffffffL)
}
