/*
 * Holds the paused flag, pause message and organisation name as state flows, and starts status
 * loading on the main dispatcher when created. Each status, whether cached, fetched or periodic,
 * goes through applyStatus, which overwrites all three flows together.
 */
package app.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.streaming.AppStatusResponse
import app.streaming.AppStatusService
import app.auth2.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppStatusViewModel(
    val appStatusService: AppStatusService
) : ViewModel() {
    val appPausedVisible = MutableStateFlow(false)
    val appPausedMessage = MutableStateFlow<String?>(null)
    val appName = MutableStateFlow("")
    init {
        viewModelScope.launch(AppDispatchers.Main) { InitStatusCoroutine(this@AppStatusViewModel)() }
    }

    fun applyStatus(status: AppStatusResponse) {
        // The paused screen shows whenever the status is not active.
        appPausedVisible.value = !status.active
        appPausedMessage.value = status.reason
        appName.value = status.orgName
    }
}
