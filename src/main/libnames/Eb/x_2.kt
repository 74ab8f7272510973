// kotlinx.coroutines.CoroutineDispatcher: the dispatchers that the code names by this type (Dispatchers.Default, the main
// HandlerContext) are views of the real ones; Key finds such a dispatcher in a context
package Eb

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

@OptIn(ExperimentalStdlibApi::class)
abstract class x_2(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, x_2>(
        ContinuationInterceptor, { it as? x_2 },
    )

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    override fun toString(): String = dispatcher.toString()
}
