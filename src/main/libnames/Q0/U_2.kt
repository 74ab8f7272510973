// androidx.compose.foundation.lazy's itemsIndexed key adapter (an R8-merged lambda): an index's key is key(index, item)
package Q0

class U_2(private val keySelector: Any, @Suppress("unused") private val kind: Int, private val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (keySelector as (Any?, Any?) -> Any?)(index, items[index])!!
}
