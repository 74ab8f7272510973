// kotlinx.coroutines.Dispatchers.Default, under an invented name
package async

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    @JvmField
    val defaultScheduler: CoroutineDispatcher = Dispatchers.Default
}
