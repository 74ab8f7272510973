package app.viewer

import androidx.compose.runtime.MutableState

/** Closes a viewer held in [state]: a flag goes false, a shown value null. */
@Suppress("UNCHECKED_CAST")
class StateAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Any?>).value = if (state.value is Boolean) false else null
    }
}
