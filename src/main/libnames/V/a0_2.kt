// androidx.compose.material.Colors: the text colours under their R8 names, packed (e is onSecondary, f onPrimary)
package V

import androidx.compose.material.Colors

class a0_2(@JvmField val real: Colors) {
    fun e(): Long = real.onSecondary.value.toLong()
    fun f(): Long = real.onPrimary.value.toLong()
}
