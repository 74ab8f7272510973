package fd

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Keeps the latest set of settings handed to it (b). */
class q_2 {
    private val current = MutableStateFlow<Set<*>>(emptySet<Any?>())
    val settings: StateFlow<Set<*>> get() = current

    companion object {
        @JvmStatic
        fun b(holder: q_2, settings: Set<*>) {
            holder.current.value = settings
        }
    }
}
