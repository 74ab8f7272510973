package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection

/** A text field's keyboard actions over [focusManager]: 4 (done) clears the focus, 5 (next) moves it on. */
class FocusActionLambda(private val focusManager: v0.h_2, private val kind: Int) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        if (kind == 4) focusManager.real.clearFocus(true) else focusManager.real.moveFocus(FocusDirection.Next)
    }
}
