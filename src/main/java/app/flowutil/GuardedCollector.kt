package app.flowutil

import kotlin.jvm.internal.v_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops values while [predicate] holds; from the first value it refuses, [passed] is set and every
 * value goes on to [downstream].
 */
class GuardedCollector(
    val passed: v_2,
    val downstream: FlowCollector<Any?>,
    val predicate: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (passed.element) {
            downstream.emit(value)
        } else if (!(predicate as suspend (Any?) -> Boolean).invoke(value)) {
            passed.element = true
            downstream.emit(value)
        }
    }
}
