// androidx.compose.runtime.snapshots.SnapshotStateList: a list read in composition; its iterator is P0.q_2
package o0

import androidx.compose.runtime.snapshots.SnapshotStateList

/** A snapshot state list under the project's name; [real] is the library's list. */
class p_2<T>(@JvmField val real: SnapshotStateList<T>) : MutableList<T> by real {
    override fun listIterator(): P0.q_2<T> = P0.q_2(real.listIterator())
}
