package state

import androidx.compose.runtime.MutableState

/** Writes each typed value into [target]. */
class StateUpdaters(private val target: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (target as MutableState<Any?>).value = value
    }
}
