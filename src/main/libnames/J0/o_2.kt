// androidx.compose.ui.input.pointer.PointerId: a is equals-impl0, two ids by value
package J0

import androidx.compose.ui.input.pointer.PointerId

object o_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = PointerId(first) == PointerId(second)
}
