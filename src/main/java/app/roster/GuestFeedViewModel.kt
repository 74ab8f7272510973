/*
 * Holds the guest feed screen state in a MutableStateFlow, exposed read-only as uiStateFlow; free
 * functions such as setGuestNotify read its repository, context and tracker and write uiState
 * directly. Construction restores the saved notification toggle, launches the feed load in
 * viewModelScope, and logs a feed-view event to both analytics sinks, tagged with the session org
 * id.
 */
package app.roster

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.auth2.SessionTracker
import app.repository.PublicFeedClient
import app.stream.StreamSession
import app.streaming.Analytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Collections

class GuestFeedViewModel(
    val repository: PublicFeedClient,
    val sessionTracker: SessionTracker,
    val appContext: Context,
) : ViewModel() {

    /**
     * Starts out loading with notifications off; init then replaces notifyEnabled with the
     * persisted value.
     */
    val uiState = MutableStateFlow(
        GuestFeedUiState(
            isLoading = true,
            error = null,
            feed = null,
            notifyEnabled = false,
            notifyBusy = false,
            notifyMessage = null,
        )
    )
    val uiStateFlow: StateFlow<GuestFeedUiState> = uiState.asStateFlow()

    /**
     * The synchronized wrapper makes each single call thread-safe, but iterating the set still
     * needs a lock on it.
     */
    val seenKeys: MutableSet<String> =
        Collections.synchronizedSet(mutableSetOf<String>())


    init {

        // Restore persisted notify-subscribed state (fail-open).
        val persisted = try {
            val prefs = appContext.getSharedPreferences(
                "privelor_guest",
                android.content.Context.MODE_PRIVATE,
            )
            // Same file and key that setGuestNotify writes after a successful toggle; a missing
            // key reads as false.
            prefs.getBoolean("push_subscribed", false)
        } catch (e: Throwable) {
            Log.w("GuestFeedViewModel", "readPersistedNotify fail-open", e)
            false
        }

        uiState.update { it.copy(notifyEnabled = persisted) }

        viewModelScope.launch(AppDispatchers.cancelGuard){
            LoadGuestFeed(this@GuestFeedViewModel)()
        }

        val storedOrgId = StreamSession.getSessionOrgOverride()
        // With no session override, the fixed fallback id is used for both events below.
        val orgId = storedOrgId ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"

        val orgProperty = mapOf("org_id" to orgId)
            Analytics.tracker?.track("Guest Feed Viewed", JSONObject(orgProperty))

        sessionTracker.logEvent("guest:feed_viewed", orgProperty)
    }
}
