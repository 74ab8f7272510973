// androidx.compose.runtime.MutableIntState (held, as compose hands out its own): Q reads intValue, R sets it
package e0

import androidx.compose.runtime.MutableIntState

open class a0_2(@JvmField val real: MutableIntState) : MutableIntState by real {
    fun Q(): Int = real.intValue

    fun R(value: Int) {
        real.intValue = value
    }
}
