package recording

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

data class RecordingState(val isRecording: Boolean = false, val startedAtMillis: Long? = null)

/** Starts and stops a recording; [state] says whether one runs and since when. */
class RecordingController {
    val state = MutableStateFlow(RecordingState())

    fun startRecording() {
        state.update { if (it.isRecording) it else RecordingState(true, System.currentTimeMillis()) }
    }

    fun stopRecording() {
        state.value = RecordingState()
    }
}
