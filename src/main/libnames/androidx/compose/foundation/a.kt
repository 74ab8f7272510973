// androidx.compose.foundation.BackgroundKt / ClickableKt: b is Modifier.background(color, shape), f is Modifier.clickable (defaults per mask)
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): q0.r_2.View = q0.r_2.of(modifier.background(Color(color.toULong()), shape))
    @JvmStatic fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** clickable$default: bit 0 of [mask] leaves [enabled] at its default (true), bit 1 the label. */
    @JvmStatic fun f(onClickLabel: String?, onClick: Function0<*>, modifier: Modifier, enabled: Boolean, mask: Int): Modifier =
        q0.r_2.unwrap(modifier).clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        ) { onClick.invoke() }
}
