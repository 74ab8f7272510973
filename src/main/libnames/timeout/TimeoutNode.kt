// okio's AsyncTimeout queue (okio): a node's due time and link, and the shared queue's head, lock and condition, which okio keeps private
package timeout

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

open class TimeoutNode : okio.Timeout() {
    var timeoutAt = 0L
    var next: TimeoutNode? = null
    var state = 0

    /** Called on the watchdog thread once the node is due. */
    open fun timedOut() {}

    companion object {
        @JvmField val lock = ReentrantLock()
        @JvmField val condition: Condition = lock.newCondition()
        @JvmField var head: TimeoutNode? = null
        val idleTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(60)
        val idleTimeoutNanos: Long = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis)
    }
}
