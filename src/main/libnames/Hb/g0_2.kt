// kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl): a view over the real flow; g is compareAndSet, i is updateState(expect, new)
package Hb

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Typed, so Kotlin callers read the value's own type (e.g. `uiState.value.copy(...)`); for that it
 * can't also be the untyped StateFlow view e0_2.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class g0_2<T>(@JvmField val real: MutableStateFlow<T>) : MutableStateFlow<T> by real {
    fun g(expect: Any?, update: Any?): Boolean = real.compareAndSet(expect as T, update as T)

    /** With no expected value the new one is set unconditionally. */
    fun i(expect: Any?, update: Any?): Boolean =
        if (expect == null) { real.value = update as T; true } else real.compareAndSet(expect as T, update as T)
}
