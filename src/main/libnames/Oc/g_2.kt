// kotlinx.coroutines.scheduling.DefaultIoScheduler: the IO dispatcher's type, a view that hands each dispatch to the real one
package Oc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class g_2(private val real: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = real.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = real.dispatch(context, block)

    override fun toString(): String = real.toString()
}
