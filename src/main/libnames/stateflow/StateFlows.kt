// kotlinx.coroutines.flow's StateFlow types under invented names: SelectionFlow a StateFlow, ReadOnlyState what
// asStateFlow() gives, MutableStateFlow with updateState (StateFlowImpl's; a null expected state sets the value)
package stateflow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface SelectionFlow : StateFlow<Any?>

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateFlow(internal val flow: kotlinx.coroutines.flow.MutableStateFlow<Any?>) :
    kotlinx.coroutines.flow.MutableStateFlow<Any?> by flow {
    fun updateState(expected: Any?, value: Any?): Boolean =
        if (expected == null) {
            flow.value = value
            true
        } else {
            flow.compareAndSet(expected, value)
        }
}

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyState(state: StateFlow<Any?>) : SelectionFlow, StateFlow<Any?> by state {
    constructor(state: MutableStateFlow) : this(state.flow.asStateFlow())
}

object StateFlows {
    @JvmStatic
    fun create(value: Any?): MutableStateFlow = MutableStateFlow(kotlinx.coroutines.flow.MutableStateFlow(value))
}
