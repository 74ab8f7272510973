package app.roster

import app.streaming.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** Keeps the push alerts choice in the team preferences and in the settings state, then clears the busy flag. */
class SetPushAlertsJob(
    private val viewModel: SettingsViewModel2,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The launched form: the completion is the launch's own. */
    constructor(viewModel: SettingsViewModel2, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, enabled)

    override suspend fun invoke(scope: CoroutineScope) {
        val error = runCatching {
            viewModel.teamStateManager.prefs.edit().putBoolean("push_alerts", enabled).apply()
            Analytics.trackSettingsChanged("push_alerts")
        }.exceptionOrNull()
        viewModel._uiState.update {
            it.copy(
                pushAlerts = if (error == null) enabled else it.pushAlerts,
                isUpdatingPushAlerts = false,
                pushAlertsError = error?.message,
            )
        }
    }
}
