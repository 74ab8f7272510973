// kotlinx.coroutines.Dispatchers: a is Main, b is Default
package Eb

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object O_2 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Main
    @JvmField val b: x_2 = object : x_2(Dispatchers.Default) {}
}
