// Stand-in for Stripe's bottom-sheet state and layout (com.stripe:stripe-ui-core, not served): the state says whether
// the sheet shows; the layout draws its content while it shows and hands a back press to onDismissed
package t9

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui.dropdown.Slot
import app.ui.dropdown.draw

class p_2 {
    var visible by mutableStateOf(true)
        private set

    suspend fun hide() {
        visible = false
    }

    companion object {
        @JvmStatic
        fun layout(state: p_2, modifier: Modifier?, onDismissed: Function0<*>, content: Any?, composer: Any?) = draw(composer, 0) {
            Sheet(state, modifier ?: Modifier, onDismissed, content)
        }
    }
}

@Composable
private fun Sheet(state: p_2, modifier: Modifier, onDismissed: Function0<*>, content: Any?) =
    SheetLayout(state, modifier, onDismissed) { Slot(content) }

/** The sheet's layout around a composable [content]. */
@Composable
fun SheetLayout(state: p_2, modifier: Modifier, onDismissed: Function0<*>, content: @Composable () -> Unit) {
    if (!state.visible) return
    BackHandler { onDismissed() }
    Box(modifier.fillMaxWidth()) {
        Surface(Modifier.fillMaxWidth()) { content() }
    }
}
