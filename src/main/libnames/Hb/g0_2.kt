// kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl), as Java code holds one: i = updateState(expect, new), g = compareAndSet
package Hb

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class g0_2<T>(@JvmField val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    constructor(value: T) : this(MutableStateFlow(value))

    fun g(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect as T, update as T)

    /** StateFlowImpl.updateState: with no expected value the new one is set unconditionally. */
    fun i(expect: Any?, update: Any?): Boolean =
        if (expect == null) { flow.value = update as T; true } else flow.compareAndSet(expect as T, update as T)
}
