package team

import app.roster.DevSendUiState
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the development note being written (AccountViewModel). */
interface DevSendViewModel {
    val state: MutableStateFlow<DevSendUiState>
}
