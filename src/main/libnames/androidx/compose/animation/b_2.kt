// androidx.compose.animation's Modifier.animateContentSize with a 400 ms tween, as the selection box calls it: a
package androidx.compose.animation

import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize(tween(400))
}
