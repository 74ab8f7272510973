// kotlinx.coroutines' completion handler, (Throwable?) -> Unit, R8-merged under an invented name: it tells its listener
package callbacks

import listeners.Listener

class IndexedCallback(private val kind: Int, private val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as Listener).onCompleted(cause)
    }
}
