// kotlin.collections' empty list and set
package immutable

object ImmutableLists {
    @JvmField val EMPTY: List<Any?> = emptyList()
}

object ImmutableSets {
    @JvmField val EMPTY: Set<Any?> = emptySet()
}
