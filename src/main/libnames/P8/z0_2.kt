// androidx.compose.foundation.lazy's itemsIndexed content-type adapter (an R8-merged lambda) with the default content type
package P8

class z0_2(@Suppress("unused") private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    /** The default content type of itemsIndexed: null for every item. */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
