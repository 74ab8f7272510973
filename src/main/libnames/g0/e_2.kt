// androidx.compose.runtime.collection.MutableVector: q is its content, s its size, g() clear()
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package g0

import androidx.compose.runtime.collection.MutableVector

class e_2<T>(content: Array<T?>) {
    @JvmField
    val real: MutableVector<T> = MutableVector(content, 0)

    @Suppress("UNCHECKED_CAST")
    val q: Array<Any?> get() = real.content as Array<Any?>

    val s: Int get() = real.size

    fun g() = real.clear()
}
