package app.wallet.screens

import functions.Callback
import items.ItemModel

/** One action of an item's menu sheet (kinds 0, 1 and 2): closes the sheet, then hands the item to [action]. */
class SheetActionCallback(
    private val dismiss: Callback,
    private val action: Function1<*, *>,
    private val item: ItemModel,
    private val kind: Int,
) : Callback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        dismiss.invoke()
        return (action as (Any?) -> Any?).invoke(item)
    }
}
