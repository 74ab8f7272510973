// kotlinx.coroutines.scheduling.DefaultIoScheduler: a is Dispatchers.IO
package Oc

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.IO

object h_2 {
    @JvmField val a: g_2 = g_2(Dispatchers.IO)
}
