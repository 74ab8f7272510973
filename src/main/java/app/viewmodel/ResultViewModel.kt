package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The request a pending result answers: its key, message, progress flag and id. */
data class ResultRequest(
    val resultKey: String,
    val message: String?,
    val progress: Boolean,
    val resultId: String?,
)

/** A result handed to [ResultViewModel]. */
sealed interface ResultHandler

/** A result that is still to be handled in a coroutine. */
class PendingResult(val request: ResultRequest, val type: String) : ResultHandler

/** A result that succeeded, with its key and details. */
class SuccessResult(val key: String, val details: String?) : ResultHandler

/** A result that failed, with its error, message and extra info. */
class FailedResult(val error: Throwable, val message: String?, val info: String?) : ResultHandler

/** A result that reports only a status. */
class StatusResult(val status: String) : ResultHandler

/** The event that [ResultViewModel.handleEvent] applies. */
data class ResultEvent(
    val resultKey: String,
    val type: String,
    val message: String?,
    val progress: Boolean,
    val resultId: String?,
)

/** What [ResultViewModel] shows. */
sealed interface ResultState

object ResultIdle : ResultState

/** A result whose work is still running; further events are dropped meanwhile. */
object ResultInProgress : ResultState

data class ResultShown(val event: ResultEvent) : ResultState

/** The shown forms of [SuccessResult], [FailedResult] and [StatusResult]. */
data class SuccessUiResult(val key: String, val details: String?) : ResultState

data class FailedUiResult(val error: Throwable, val message: String?, val info: String?) : ResultState

data class StatusUiResult(val status: String) : ResultState

/** Keeps the registrations that handlers hold, by key. */
class ResultRegistry {
    val keys = mutableSetOf<String>()

    fun register(key: String): String {
        keys += key
        return key
    }

    fun unregister(key: String) {
        keys -= key
    }
}

/** A handler's registration in [registry]; null once it is unregistered. */
class ResultRegistration(val registry: ResultRegistry, var registration: String?)

/** Holds the state of results handed in and the registrations of their handlers. */
class ResultViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    val state = MutableStateFlow<ResultState>(ResultIdle)
    val handlers = mutableListOf<ResultRegistration>()
    val scope: CoroutineScope get() = viewModelScope

    /** An event with progress marks the result in progress; any other shows it. */
    fun handleEvent(event: ResultEvent) {
        state.value = if (event.progress) ResultInProgress else ResultShown(event)
    }

    fun showResult(result: ResultState) {
        state.value = result
    }
}
