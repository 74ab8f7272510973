// androidx.collection.MutableScatterMap: a() is clear(), b its keys array, a_2 its metadata array, e(key) get(key)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

import androidx.collection.MutableScatterMap

class y_2<K, V>(@JvmField val real: MutableScatterMap<K, V> = MutableScatterMap()) {
    fun a() = real.clear()

    val b: Array<Any?> get() = real.keys

    val a_2: LongArray get() = real.metadata

    fun e(key: K): V? = real[key]
}
