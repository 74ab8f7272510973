/*
 * Waits 250 ms, then requests focus and turns the sign-up flag on, in that order.
 */
package app.signup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedEnableAction(
    val focusRequester: FocusRequester,
    val signUpEnabled: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this delay, neither focus nor the flag changes.
        delay(250L)
        focusRequester.requestFocus()
        signUpEnabled.value = true
    }
}
