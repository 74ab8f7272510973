package app.checkout.stream

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel

/** One stream source the event can use. */
data class StreamEntry(val id: String, val title: String)

/** The stream picker's state: the sources, the one being chosen, the connect panel's image and a message. */
data class StreamUiState(
    val entries: List<StreamEntry> = emptyList(),
    val choices: List<String> = emptyList(),
    val selectedChoice: String? = null,
    val isChoosing: Boolean = false,
    val isLoading: Boolean = false,
    val imageBytes: ByteArray? = null,
    val hasError: Boolean = false,
    val message: String? = null,
)

/** Holds the picker's state; picking a source asks to confirm it. */
class StreamViewModel : ViewModel() {
    val state = mutableStateOf(StreamUiState())

    fun select(entry: StreamEntry) {
        state.value = state.value.copy(
            isChoosing = true,
            selectedChoice = entry.title,
            choices = state.value.entries.map { it.title },
        )
    }

    fun confirmChoice() {
        val choice = state.value.selectedChoice
        state.value = state.value.copy(isChoosing = false, message = choice?.let { "Streaming from $it" })
    }

    fun dismissChoice() {
        state.value = state.value.copy(isChoosing = false, selectedChoice = null)
    }

    fun retry(eventId: String) {
        state.value = state.value.copy(hasError = false, message = null)
    }
}

/** A source's row. */
@Composable
fun EntryRow(entry: StreamEntry, onClick: () -> Unit) {
    Text(entry.title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp))
}

/** The menu's first item, which clears the choice. */
@Composable
fun NoneOptionText() = Text("None")

/** The event sheet's action: go live on the event. */
@Composable
fun EventActions(eventId: String, onGoLive: (String) -> Unit = {}) {
    Button(onClick = { onGoLive(eventId) }, modifier = Modifier.fillMaxWidth()) { Text("GO LIVE") }
}
