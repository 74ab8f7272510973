// androidx.compose.ui.graphics.Color: a colour argument as the compiled calls pass it (the packed long), from a Color or a Long
package libnames

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmStatic
    fun packed(color: Any?): Long = when (color) {
        is Color -> color.value.toLong()
        else -> color as Long
    }
}
