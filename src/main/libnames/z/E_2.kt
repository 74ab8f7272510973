// androidx.collection's ScatterMapKt: a is its EmptyGroup, read so that the file class is initialized
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z

object E_2 {
    @JvmField
    val a: LongArray = androidx.collection.EmptyGroup
}
