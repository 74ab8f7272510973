package app.editor

import androidx.lifecycle.ViewModel
import app.events.QueryChangedEvent
import app.marks.EditorMark
import kotlinx.coroutines.flow.MutableStateFlow

/** A search in the editor: the text and its options, with at most [limit] matches. */
data class EditorQuery(
    val text: String,
    val matchCase: Boolean,
    val wholeWord: Boolean,
    val useRegex: Boolean,
    val limit: Int,
)

/** The editor's search: its options, the query submitted, the mark selected and the events tracked. */
class EditorViewModel : ViewModel() {
    var matchCase = false
    var wholeWord = false
    var useRegex = false
    val query = MutableStateFlow<EditorQuery?>(null)
    val selectedMark = MutableStateFlow<EditorMark?>(null)
    val events = mutableListOf<QueryChangedEvent>()

    fun track(event: QueryChangedEvent) {
        events += event
    }

    fun submit(query: EditorQuery) {
        this.query.value = query
    }

    fun select(mark: EditorMark) {
        selectedMark.value = mark
    }
}
