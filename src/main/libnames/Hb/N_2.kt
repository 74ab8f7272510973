// kotlinx.coroutines.flow.ReadonlyStateFlow: the read-only view that asStateFlow() gives of a MutableStateFlow
package Hb

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class N_2<T>(flow: MutableStateFlow<T>) : StateFlow<T> by flow.asStateFlow()
