package app.picker

import app.text.UiText

/** An item that can be selected: its id, title and whether it may be chosen. */
data class SelectionItem(val id: String, val title: UiText, val enabled: Boolean)
