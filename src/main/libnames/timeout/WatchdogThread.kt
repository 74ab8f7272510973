// okio's AsyncTimeout watchdog thread (okio): takes each due node off the queue and times it out, until the queue stays idle
package timeout

import app.profile.PlatformHelper
import kotlin.concurrent.withLock

class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            val node = TimeoutNode.lock.withLock {
                val next = PlatformHelper.takeNextTimeout()
                if (next === TimeoutNode.head) {
                    TimeoutNode.head = null
                    return
                }
                next
            }
            node?.timedOut()
        }
    }
}
