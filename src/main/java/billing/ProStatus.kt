package billing

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the user holds Pro. Only a completed purchase sets it; without one the answer is no. */
object ProStatus {
    private val state = MutableStateFlow(false)
    val isPro: StateFlow<Boolean> = state.asStateFlow()
}
