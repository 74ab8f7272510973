// kotlinx.coroutines.JobSupport's parent handle: r.get(job) is the job's parentHandle (internal to kotlinx-coroutines)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package Eb

object r0_2 {
    @JvmField val r = ParentHandle()

    class ParentHandle {
        fun get(job: Any?): Any? = (job as? kotlinx.coroutines.JobSupport)?.parentHandle
    }
}
