// androidx.compose.ui.input.key KeyInputModifierKt: b is onKeyEvent
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import q0.r_2

object a {
    @JvmStatic
    fun b(modifier: Modifier?, onKeyEvent: (KeyEvent) -> Boolean): r_2.View = r_2.of(r_2.unwrap(modifier).onKeyEvent(onKeyEvent))
}
