package updates

/** Writes the value it is called with into [state] (kind 15). */
class StateUpdateCallback(private val state: runtime.MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (state as androidx.compose.runtime.MutableState<Any?>).value = value
        return Unit
    }
}
