// kotlinx.coroutines.flow.MutableStateFlow, as Java code reads and compares-and-sets one
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

/** Typed, so Kotlin callers keep the value's own type; Java callers use it raw. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlow<T>(@JvmField val real: kotlinx.coroutines.flow.MutableStateFlow<T>) :
    kotlinx.coroutines.flow.MutableStateFlow<T> by real
