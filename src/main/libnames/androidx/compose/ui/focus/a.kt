// androidx.compose.ui.focus modifiers: c is onFocusChanged, d is onFocusEvent, b is focusRequester
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import q0.r_2

object a {
    @JvmStatic
    fun c(modifier: Modifier?, onFocusChanged: (FocusState) -> Unit): r_2.View =
        r_2.of(r_2.unwrap(modifier).onFocusChanged(onFocusChanged))

    @JvmStatic
    fun d(modifier: Modifier?, onFocusEvent: (FocusState) -> Unit): r_2.View =
        r_2.of(r_2.unwrap(modifier).onFocusEvent(onFocusEvent))

    @JvmStatic
    fun b(modifier: Modifier?, requester: v0.p_2): r_2.View = r_2.of(r_2.unwrap(modifier).focusRequester(requester.real))
}
