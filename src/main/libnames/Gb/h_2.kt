// kotlinx.coroutines.channels.Channel: j(cause, cancel) is closeOrCancelImpl, a cancel(cause) or a close(cause)
package Gb

import kotlinx.coroutines.channels.Channel
import java.util.concurrent.CancellationException

class h_2<E>(@JvmField val real: Channel<E>) : Channel<E> by real {
    fun j(cause: Throwable?, cancel: Boolean) {
        if (cancel) {
            real.cancel(cause as? CancellationException ?: CancellationException(cause?.message).apply { initCause(cause) })
        } else {
            real.close(cause)
        }
    }
}
