// kotlin.collections.builders.ListBuilder (internal to the stdlib, its read-only flag private): a list that turns read-only
package builders

class CollectionBuilder(initialCapacity: Int) : ArrayList<Any?>(initialCapacity) {
    var isReadOnly = false

    val length: Int get() = size

    fun ensureMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    override fun add(element: Any?): Boolean {
        ensureMutable()
        return super.add(element)
    }

    companion object {
        val EMPTY = CollectionBuilder(0).also { it.isReadOnly = true }
    }
}
