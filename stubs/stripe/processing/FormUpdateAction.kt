// Stand-in for the payment sheet's form processing (com.stripe:paymentsheet, not served): the update event and the block that hands it on
package processing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The form state sent to the processor, with whether it is final. */
data class FormUpdateAction(val formState: Any?, val isFinal: Boolean)

/** Run on the processor's scope: runs [callback], which hands the update to [processor]. */
class ProcessActionBlock(
    private val callback: Function0<*>,
    private val processor: Any?,
    private val continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        callback.invoke()
        return Unit
    }
}
