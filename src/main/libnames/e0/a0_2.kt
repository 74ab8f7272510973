// androidx.compose.runtime.MutableIntState (held, as compose hands out its own)
package e0

import androidx.compose.runtime.MutableIntState

open class a0_2(@JvmField val real: MutableIntState) : MutableIntState by real
