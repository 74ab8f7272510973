// androidx.compose.runtime.MutableState (SnapshotMutableState): a view that reads and writes the real state
package e0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

open class W internal constructor(@JvmField val real: State<Any?>) :
    MutableState<Any?>, composition.MutableState<Any?>, runtime.MutableState<Any?>, composition.State<Any?>, runtime.ValueState<Any?> {
    override var value: Any?
        get() = real.value
        set(v) { (real as MutableState<Any?>).value = v }
    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
    override fun equals(other: Any?) = other is W && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun of(state: State<*>): W = state as? W ?: W(state as State<Any?>)
    }
}
