package items

/** An entry of a list: its id, which keys it in the list, and the label its row and menu show. */
class ItemModel(val id: String, val label: String)
