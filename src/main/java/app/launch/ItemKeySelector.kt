package app.launch

import items.ItemModel

/** A list item's key: an item's id (kind 11). */
internal class ItemKeySelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as ItemModel).id
}
