// kotlinx.coroutines: the context's Job (CoroutineContext.job) and its invokeOnCompletion
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

object CoroutineBuilders {
    @JvmStatic
    fun jobOf(context: CoroutineContext): JobOf = JobOf(context.job)
}

/** A context's job; onCompletion is its invokeOnCompletion. */
class JobOf(private val job: Job) {
    fun onCompletion(handler: (Throwable?) -> Unit): DisposableHandle = job.invokeOnCompletion(handler)
}
