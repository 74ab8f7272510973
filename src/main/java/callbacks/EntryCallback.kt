package callbacks

import app.roster.RosterScreenState

/** An entry chosen in a list (kind 8): hands it to [onEntry] and closes the list through [open]. */
class EntryCallback(
    private val state: RosterScreenState,
    private val onEntry: Function1<*, *>,
    private val open: runtime.MutableState<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: Any?): Any? {
        (onEntry as (Any?) -> Any?).invoke(entry)
        (open as androidx.compose.runtime.MutableState<Any?>).value = false
        return Unit
    }
}
