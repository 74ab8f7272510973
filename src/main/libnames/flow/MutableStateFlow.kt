// kotlinx.coroutines.flow.MutableStateFlow, as Java code holds one
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateFlow(internal val flow: kotlinx.coroutines.flow.MutableStateFlow<Any?>) :
    kotlinx.coroutines.flow.MutableStateFlow<Any?> by flow {
    /** setValue */
    fun h(value: Any?) {
        this.value = value
    }
}
