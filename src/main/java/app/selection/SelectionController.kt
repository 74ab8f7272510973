package app.selection

import app.picker.SelectionItem
import app.text.UiText
import kotlinx.coroutines.flow.MutableStateFlow

/** What the selection shows: its title, whether it can be used, and a message. */
data class SelectionState(val title: UiText, val enabled: Boolean, val message: UiText? = null)

/** Tracks the id of the active item. */
class SelectionTracker {
    var activeId: String? = null
}

/** Where the selection comes from. */
class SelectionSource {
    val selection = MutableStateFlow<SelectionItem?>(null)
}

/** The entries to choose from. */
class SelectionConfig(val entries: List<SelectionItem>)

/** The titles the selection falls back to. */
class SelectionLabels(val choose: UiText)

/** Holds the current item and the state it shows. */
class SelectionController(
    val source: SelectionSource,
    val config: SelectionConfig,
    val labels: SelectionLabels,
) {
    var current: SelectionItem? = null
    val tracker = SelectionTracker()
    val state = MutableStateFlow(SelectionState(defaultTitle(config.entries, labels), source.selection.value != null))

    companion object {
        /** The only entry's title when there is one entry, else the labels' title. */
        fun defaultTitle(entries: List<SelectionItem>, labels: SelectionLabels): UiText =
            entries.singleOrNull()?.title ?: labels.choose
    }
}
