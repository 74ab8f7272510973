/*
 * Shows the last stored status from the service's preferences, then fetches a fresh one, and only
 * afterwards starts the periodic refresh. This order makes the first timed fetch come one interval
 * after this one.
 */
package app.launch

import app.streaming.AppStatusResponse
import app.auth2.AppDispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class InitStatusCoroutine(private val viewModel: AppStatusViewModel) {
    suspend operator fun invoke() {
        val service = viewModel.appStatusService
        val prefs = service.prefs
        val key = service.activeKey
        // A cache exists only when the active key is stored; a saved reason or name alone is
        // ignored.
        val stored: AppStatusResponse? = if (prefs.contains(key)) {
            AppStatusResponse(
                active = prefs.getBoolean(key, true),
                reason = prefs.getString(service.reasonKey, null),
                orgName = prefs.getString(service.orgNameKey, "") ?: ""
            )
        } else null
        stored?.let { viewModel.applyStatus(it) }

        val fresh = service.fetchStatus()
        // A null fetch result leaves the cached values in place.
        fresh?.let { viewModel.applyStatus(it) }
        viewModel.viewModelScope.launch(AppDispatchers.Main) { PeriodicStatusRefresh(viewModel)() }
    }
}
