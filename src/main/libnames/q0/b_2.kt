// androidx.compose.ui.Alignment.Companion
package q0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val q: Alignment = Alignment.TopStart
    @JvmField val y: Alignment = Alignment.TopEnd
    @JvmField val u: Alignment = Alignment.Center
    @JvmField val z: Alignment.Vertical = Alignment.Top
    @JvmField val A: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val B: Alignment.Vertical = Alignment.Bottom
    @JvmField val C: Alignment.Horizontal = Alignment.Start
    @JvmField val D: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val E: Alignment.Horizontal = Alignment.End
}
