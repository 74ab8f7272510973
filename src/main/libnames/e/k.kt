// activity-compose's OnBackInstance job (package-private in the served 1.9.3 jar, javap): while the callback is enabled,
// onBack gets the instance's back events (its channel, first) as a flow, which it must collect to the end
package e

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun k(
    callback: OnBackPressedCallback,
    onBack: ja.m_2,
    instance: payments.elements.ElementsSessionParser,
    completion: Continuation<*>?,
): Function2<Any?, Any?, Any?> {
    val job: suspend CoroutineScope.() -> Unit = {
        if (callback.isEnabled) {
            var completed = false
            val events = (instance.first as ReceiveChannel<Any?>).consumeAsFlow().onCompletion { completed = true }
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> onBack.invoke(events, continuation) }
            check(completed) { "You must collect the progress flow" }
        }
    }
    return job as Function2<Any?, Any?, Any?>
}
