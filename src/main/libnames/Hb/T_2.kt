// kotlinx.coroutines.flow.StateFlowKt: c is MutableStateFlow(value), handed back as the project's view g0_2
package Hb

object T_2 {
    @JvmStatic
    fun <T> c(value: T): g0_2<T> = g0_2(kotlinx.coroutines.flow.MutableStateFlow(value))
}
