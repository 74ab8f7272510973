package golive

import android.content.Context
import android.content.Intent
import app.stream.StreamSession
import app.streaming.Analytics

typealias GoLiveViewModel = app.livestream.GoLiveViewModel

/** The go-live screen's state. */
typealias GoLiveState = app.livestream.LiveStreamUiState

/** The stream org chosen before going live, with its branding. */
data class StreamSetupState(
    val orgId: String,
    val orgName: String?,
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
)

/**
 * Switches the session to the set-up stream org and reopens the app on it; [source] names the screen that started it.
 * Nothing opens when the switch is refused.
 */
internal fun startStream(setup: StreamSetupState, context: Context, session: StreamSession, source: String) {
    if (!session.applySessionOrgOverride(setup.orgId, setup.orgName, setup.primaryColor, setup.secondaryColor)) return
    Analytics.track("Stream Started", mapOf("org_id" to setup.orgId, "source" to source))
    val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
    context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
}
