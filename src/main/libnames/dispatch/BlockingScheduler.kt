// kotlinx.coroutines.Dispatchers.IO, under an invented name
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BlockingScheduler {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.IO
}
