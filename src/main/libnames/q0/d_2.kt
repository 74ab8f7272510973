// androidx.compose.ui.Alignment.Vertical under the project's name; View carries the real one
package q0

import androidx.compose.ui.Alignment

interface d_2 : Alignment.Vertical {
    class View(@JvmField val real: Alignment.Vertical) : d_2, Alignment.Vertical by real

    companion object {
        @JvmStatic fun of(alignment: Alignment.Vertical): d_2 = alignment as? d_2 ?: View(alignment)
    }
}
