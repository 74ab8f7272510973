/*
 * Supplies the per-emission steps that the combining and mapping flows run, each taking a
 * collector and an incoming value. Branches 0, 1 and 4 spread an array of combined values into a
 * five-, six- or four-argument function and emit its result. Branches 2, 3 and the fallback
 * forward or map values into the collector. Branch 5 instead confirms a payment entry and returns
 * the confirmer's result, while every other branch returns Unit.
 */
package app.functions

import app.payment.launch.ConfirmCallback
import app.payment.launch.ConfirmerHolder
import app.payment.model.PaymentEntry
import app.payment.sheet.ConfirmArgs
import coil3.compose.AsyncImagePainter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Suspending step used by the combining and mapping flows; [kind] selects the step. */
class CollectLambda(
    val block: Any?,
    val kind: Int
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                // Only the first five array slots are read: a shorter array throws an index error,
                // and extra slots are ignored.
                val values = second as Array<Any?>
                val value = (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)
                    .invoke(values[0], values[1], values[2], values[3], values[4])
                collector.emit(value)
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val value = (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                    .invoke(values[0], values[1], values[2], values[3], values[4], values[5])
                collector.emit(value)
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                // Every value from the flow returned for second is forwarded before this step
                // returns, so the next upstream value waits until that flow completes.
                val flow = (block as Function1<Any?, Any?>).invoke(second) as Flow<Any?>
                collector.emitAll(flow)
            }
            3 -> {
                val collector = first as FlowCollector<Any?>
                val value = (block as suspend (Any?) -> Any?).invoke(second)
                collector.emit(value)
            }
            4 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val value = (block as suspend (Any?, Any?, Any?, Any?) -> Any?)
                    .invoke(values[0], values[1], values[2], values[3])
                collector.emit(value)
            }
            5 -> {
                val entry = first as PaymentEntry
                val args = second as ConfirmArgs
                val holder = block as ConfirmerHolder
                // A confirmer is fetched from the provider on each call instead of being kept by
                // this step.
                val confirmer = holder.provider.get()
                return confirmer.confirm(entry, args, ConfirmCallback(holder, 1))
            }
            else -> {
                val collector = first as FlowCollector<Any?>
                collector.emitAll((block as AsyncImagePainter).H)
            }
        }
        return Unit
    }
}
