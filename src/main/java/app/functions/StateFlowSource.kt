package app.functions

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import stateflow.SelectionFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface StateFlowSource : StateFlow<Any?>

/** A state whose value is computed from its sources each time it is read, and whose changes follow theirs. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class DerivedState(private val compute: () -> Any?, private val changes: Flow<Any?>) : StateFlowSource, SelectionFlow {
    override val value: Any? get() = compute()

    override val replayCache: List<Any?> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        changes.distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}

/** This state's values through [transform]. */
fun StateFlow<*>.mapState(transform: (Any?) -> Any?): DerivedState =
    DerivedState({ transform(value) }, map { transform(it) })

/** The values of [first] and [second] through [transform]. */
fun combineStates(first: StateFlow<*>, second: StateFlow<*>, transform: (Any?, Any?) -> Any?): DerivedState =
    DerivedState({ transform(first.value, second.value) }, combine(first, second) { a, b -> transform(a, b) })
