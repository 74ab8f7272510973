// kotlinx.coroutines.flow.MutableStateFlow: a view over the real flow; g is compareAndSet
package Hb

import kotlinx.coroutines.flow.MutableStateFlow

class g0_2(@JvmField val real: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by real, e0_2 {
    fun g(expect: Any?, update: Any?): Boolean = real.compareAndSet(expect, update)
}
