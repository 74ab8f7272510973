package Yc

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.stream2.OnboardingScreens
import app.stream2.ScreenState
import app.stream2.ShapeSpec
import app.stream2.StateContent
import app.stream2.UiState

/** The vertical screens' state views as their compiled callers call them; the content is composed on every pass, as its state may have moved. */
object y1_2 {
    /** StateContent: [title] over the load state, or over [content] once loaded. */
    @JvmStatic
    fun b(title: String, state: ShapeSpec, modifier: Modifier?, onRetry: ja.a?, content: m0.a, composer: Any?, changed: Int, defaults: Int) =
        OnboardingScreens.replay(composer, 0) {
            StateContent(title, state as UiState, modifier ?: Modifier, onRetry?.let { r -> { r(); Unit } }) { content(currentComposer, 0) }
        }

    /** ScreenState: the load state, or [content] once loaded. */
    @JvmStatic
    fun c(state: ShapeSpec, previous: ShapeSpec, modifier: Modifier?, content: m0.a, composer: Any?, changed: Int, defaults: Int) =
        OnboardingScreens.replay(composer, 0) {
            ScreenState(state as UiState, previous as UiState, modifier ?: Modifier) { content(currentComposer, 0) }
        }
}
