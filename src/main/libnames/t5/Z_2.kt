// Guava's ImmutableList as media3 hands it back: t is its size
package t5

class Z_2(items: List<Any?>) : AbstractList<Any?>() {
    private val items: List<Any?> = items.toList()

    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    val t: Int get() = items.size
}
