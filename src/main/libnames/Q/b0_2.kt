// compose-foundation's text layout helper ceilToIntPx: a float size rounded up to whole pixels
package Q

import kotlin.math.ceil
import kotlin.math.roundToInt

object b0_2 {
    @JvmStatic
    fun p(value: Float): Int = ceil(value).roundToInt()
}
