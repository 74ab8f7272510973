// androidx.compose.runtime.saveable.SaveableStateRegistry (a view): a is consumeRestored(key)
package n0

import androidx.compose.runtime.saveable.SaveableStateRegistry

class j_2(@JvmField val real: SaveableStateRegistry) {
    fun a(key: String): Any? = real.consumeRestored(key)
}
