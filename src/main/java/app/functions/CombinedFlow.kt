/*
 * Builds cold flows whose collect chooses an operator from kind and applies it to source with
 * transform. Array sources are combined, and each combined emission is handed to CollectLambda.
 * Single flows are wrapped in a catch, a guarded collector or a TransformingCollector. Nothing
 * runs until collect is called, and each collection starts the chosen pipeline again.
 */
package app.functions

import Hb.M_2
import app.flowutil.GuardedCollector
import kotlin.jvm.internal.v_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform

/** Flow built from [source] and [transform]; [kind] selects the operator. */
class CombinedFlow(
    val source: Any?,
    val kind: Int,
    val transform: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Branches 0, 1 and 8 differ only in the step kind, which fixes how many combined
            // values the transform receives: five, six or four.
            0 -> combineTransform<Any?, Any?>(*(source as Array<Flow<Any?>>)) { values ->
                CollectLambda(transform, 0).invoke(this, values)
            }.collect(collector)
            1 -> combineTransform<Any?, Any?>(*(source as Array<Flow<Any?>>)) { values ->
                CollectLambda(transform, 1).invoke(this, values)
            }.collect(collector)
            // Collecting a StateFlow or SharedFlow never completes normally, so these branches run
            // until the collector's coroutine is cancelled.
            2 -> (source as StateFlow<Any?>).collect(TransformingCollector(collector, 0, transform))
            3 -> (source as SharedFlow<Any?>).collect(TransformingCollector(collector, 2, transform))
            4 -> (source as Flow<Any?>)
                .catch(transform as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(collector)
            5 -> (source as Flow<Any?>).collect(GuardedCollector(v_2(), collector, transform, 2))
            6 -> (source as M_2).q.collect(TransformingCollector(collector, transform))
            7 -> {
                val flows = source as Array<Flow<Any?>>
                // Exactly three flows are combined, and any further array entries are ignored.
                combine(
                    flows[0],
                    flows[1],
                    flows[2],
                    transform as suspend (Any?, Any?, Any?) -> Any?
                ).collect(collector)
            }
            8 -> combineTransform<Any?, Any?>(*(source as Array<Flow<Any?>>)) { values ->
                CollectLambda(transform, 4).invoke(this, values)
            }.collect(collector)
            9 -> (source as Flow<Any?>).collect(TransformingCollector(collector, 12, transform))
            else -> (source as Flow<Any?>).collect(TransformingCollector(collector, 16, transform))
        }
    }
}
