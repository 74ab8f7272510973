package flows

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Runs [source]: [collect] hands each of its values to a collector, [resume] hands one value on. */
class FlowRunner(private val source: Flow<Any?>) {
    /** Collects [source] into [collector]; a cancelled collection is told to [onCancel] before it ends. */
    suspend fun collect(collector: FlowCollector<Any?>, onCancel: (Throwable) -> Unit) {
        try {
            source.collect(collector)
        } catch (e: CancellationException) {
            onCancel(e)
            throw e
        }
    }

    /** Hands [value] to [collector]. */
    suspend fun resume(value: Any?, collector: FlowCollector<Any?>) = collector.emit(value)
}
