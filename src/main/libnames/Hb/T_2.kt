// kotlinx.coroutines.flow.StateFlowKt: c is MutableStateFlow(value), handed back as the project's view g0_2; FlowKt: i is collectLatest
package Hb

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object T_2 {
    @JvmStatic
    fun <T> c(value: T): g0_2<T> = g0_2(kotlinx.coroutines.flow.MutableStateFlow(value))

    /** Collects [flow] with a suspend lambda compiled as a plain Function2 (value, continuation). */
    @JvmStatic
    suspend fun <T> i(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>) {
        @Suppress("UNCHECKED_CAST")
        flow.collectLatest((action as Any) as suspend (T) -> Unit)
    }
}
