// androidx.compose.runtime.snapshots.StateListIterator: the iterator of a snapshot state list (o0.p_2)
package P0

class q_2<T>(@JvmField val real: MutableListIterator<T>) : MutableListIterator<T> by real
