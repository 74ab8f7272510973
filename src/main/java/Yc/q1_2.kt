package Yc

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The vertical's colours as a composition local: LocalVerticalTokens. */
object q1_2 {
    @JvmField
    val a_2 = app.stream2.LocalVerticalTokens

    /**
     * A panel: [content] on the panel colour with the medium corners and 14 of padding; [highlighted] draws the accent
     * line around it. Bit 1 of [defaults] leaves [highlighted] false.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun p(modifier: Any?, highlighted: Boolean, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        val accentLine = highlighted && (defaults and 2) == 0
        val panel: @Composable () -> Unit = {
            val v = app.stream2.LocalVerticalTokens.current
            val shape = RoundedCornerShape(v.cornerMd)
            var box = q0.r_2.unwrap(modifier as Modifier?).clip(shape).background(v.panel, shape)
            if (accentLine) box = box.border(1.dp, v.accentLine, shape)
            Box(box.padding(14.dp)) {
                (content as (Any?, Any?) -> Any?)(currentComposer, 0)
            }
        }
        (panel as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
