package studio

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import androidx.lifecycle.ViewModel
import app.links.LinkOpener
import app.repository.EdgeFunctionClient
import app.roster.deleteContent
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** One of the organization's photos or reels ([kind] "photo" or "reel"), owned by the organization [ownerId]. */
data class ContentItem(val id: String, val ownerId: String, val kind: String = "reel", val title: String? = null)

data class ContentUiState(
    val items: List<ContentItem> = emptyList(),
    val statusMessage: String? = null,
    val errorMessage: String? = null,
)

/** The studio's content list; deleting an item goes through manage-content. */
class ContentViewModel(private val repository: EdgeFunctionClient) : ViewModel() {
    val uiState = MutableStateFlow(ContentUiState())

    suspend fun deleteContent(ownerId: String, id: String) {
        val kind = uiState.value.items.firstOrNull { it.id == id }?.kind ?: "reel"
        val result = repository.deleteContent(ownerId, kind, id)
        uiState.update { state ->
            if (result.isSuccess) state.copy(items = state.items.filter { it.id != id }, statusMessage = "Deleted", errorMessage = null)
            else state.copy(statusMessage = null, errorMessage = result.exceptionOrNull()?.message ?: "Couldn't delete.")
        }
    }
}

/** Sets the picked day on [calendar] and hands it to [onDateSelected]. */
class DateSelectedListener(
    private val calendar: Calendar,
    private val context: Context,
    private val onDateSelected: (Calendar) -> Unit,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(year, month, dayOfMonth)
        onDateSelected(calendar)
    }
}

data class EventFormState(val date: Date = Date(), val title: String = "")

class EventFormViewModel : ViewModel() {
    val uiState = MutableStateFlow(EventFormState())

    fun setDate(date: Date) {
        uiState.update { it.copy(date = date) }
    }
}

/** Sets the picked day on [calendar], keeping its time, and makes it the form's date. */
class EventDateListener(
    private val calendar: Calendar,
    private val viewModel: EventFormViewModel,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(year, month, dayOfMonth)
        viewModel.setDate(calendar.time)
    }
}

/** The schedule's events, under the studio's name. */
typealias EventsViewModel = app.roster.ScheduleViewModel2

/** Opens [url] in the app that views it. */
fun openLink(context: Context, url: String) = LinkOpener.openLink(context, url)
