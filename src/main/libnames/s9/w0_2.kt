// androidx.compose.ui.draw.ClipKt: d is clip(shape)
package s9

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import q0.r_2

object w0_2 {
    @JvmStatic fun d(modifier: Modifier?, shape: Shape): r_2.View = r_2.of(r_2.unwrap(modifier).clip(shape))
}
