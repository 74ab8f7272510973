// androidx.compose.foundation.BackgroundKt / ClickableKt: b and c are Modifier.background (with a shape, on a rectangle), e and f Modifier.clickable (defaults per mask)
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): q0.r_2.View = q0.r_2.of(modifier.background(Color(color.toULong()), shape))
    @JvmStatic fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic fun c(modifier: Modifier, color: Long): Modifier = q0.r_2.unwrap(modifier).background(Color(color.toULong()), RectangleShape)

    /** clickable$default with an interaction source: bit 2 of [mask] leaves [enabled] at its default (true), bit 4 the role (none). */
    @JvmStatic fun e(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Role?,
                     onClick: Function0<*>, mask: Int): Modifier =
        q0.r_2.unwrap(modifier).clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = mask and 4 != 0 || enabled,
            role = if (mask and 16 != 0) null else role,
        ) { onClick.invoke() }

    /** clickable$default: bit 0 of [mask] leaves [enabled] at its default (true), bit 1 the label. */
    @JvmStatic fun f(onClickLabel: String?, onClick: Function0<*>, modifier: Modifier, enabled: Boolean, mask: Int): Modifier =
        q0.r_2.unwrap(modifier).clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        ) { onClick.invoke() }
}
