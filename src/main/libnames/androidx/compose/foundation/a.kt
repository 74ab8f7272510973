// androidx.compose.foundation.BackgroundKt and ClickableKt: b is Modifier.background(color, shape), f Modifier.clickable with its default mask
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Mask bit 1 takes enabled's default (true), bit 2 the label's (none). */
    @JvmStatic fun f(onClickLabel: String?, onClick: () -> Any?, modifier: Modifier, enabled: Boolean, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel) { onClick() }
}
