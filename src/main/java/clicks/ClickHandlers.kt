package clicks

import androidx.compose.runtime.MutableState
import obvarel.ObvaRelViewModel

/**
 * The review sheet's buttons: kind 21 pays (the keyboard closes, then the review of the sheet's game is requested with the
 * notes); kind 22 signs in (the keyboard closes, then [onSignIn] runs).
 */
class ClickHandlers private constructor(
    private val focusManager: v0.h_2,
    private val viewModel: ObvaRelViewModel,
    private val notes: MutableState<*>?,
    private val onSignIn: ja.a?,
    private val kind: Int,
) : ja.a {
    constructor(focusManager: v0.h_2, viewModel: ObvaRelViewModel, notes: MutableState<*>, kind: Int) : this(focusManager, viewModel, notes, null, kind)
    constructor(focusManager: v0.h_2, onSignIn: ja.a, viewModel: ObvaRelViewModel, kind: Int) : this(focusManager, viewModel, null, onSignIn, kind)

    override fun invoke(): Any? {
        focusManager.real.clearFocus(false)
        if (kind == 22) return onSignIn?.invoke()
        viewModel.requestReview(notes?.value as? String, viewModel.uiState.value.selectedCoach?.id)
        return Unit
    }
}
