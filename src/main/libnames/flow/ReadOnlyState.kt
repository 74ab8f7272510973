// kotlinx.coroutines.flow.ReadonlyStateFlow: what asStateFlow() gives
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyState(state: MutableStateFlow) : StateFlow<Any?> by state.flow.asStateFlow()
