package app.roster

import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The phone-number field's focus handlers: 26 brings the field into view when it gains focus, in [first] (the scope)
 * with [second] (the bring-into-view requester); 27 keeps [second] (the focus state) in step with the field's focus.
 */
class SwitchLambda(private val first: Any?, private val kind: Int, private val second: Any?) : Function1<FocusState, Unit> {
    constructor(first: Any?, second: Any?, kind: Int) : this(first, kind, second)

    override fun invoke(focus: FocusState) {
        when (kind) {
            26 -> if (focus.isFocused) (first as CoroutineScope).launch { (second as N.c_2).real.bringIntoView() }
            else -> (second as e0.W).value = focus.isFocused
        }
    }
}
