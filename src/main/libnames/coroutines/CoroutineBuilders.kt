// kotlinx.coroutines: the context's Job (CoroutineContext.job) and its invokeOnCompletion, and launch
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

object CoroutineBuilders {
    @JvmStatic
    fun jobOf(context: CoroutineContext): JobOf = JobOf(context.job)

    /** kotlinx's launch as Java calls it (launch\$default): [context] null is the scope's own, [start] null is DEFAULT; [block] is a suspend lambda over the scope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    /** The same launch for a block that Kotlin types as a suspend function of the scope. */
    @JvmStatic
    @JvmName("launchSuspend")
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit, mask: Int): Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT, block)
}

/** A context's job; onCompletion is its invokeOnCompletion. */
class JobOf(private val job: Job) {
    fun onCompletion(handler: (Throwable?) -> Unit): DisposableHandle = job.invokeOnCompletion(handler)
}
