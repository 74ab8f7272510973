// androidx.compose.foundation.layout.Arrangement
package I

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object l {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.Vertical = Arrangement.Center
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmStatic fun a(): Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun b(): Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmStatic fun i(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
