/*
 * Holds the go-live screen state in one MutableStateFlow, exposed read-only as stateFlow. Its
 * internal members let file-level helpers such as startStreamOpponent and instantGoLive use the
 * repositories and tracker and rewrite that state. goLiveInstantly checks isWorking, records
 * tracking and launches instantGoLive on the main dispatcher. startStream resolves the event to go
 * live with through TeamEventResolver.live, supplying a fetch of the org's events and a creator
 * for an ad-hoc live event.
 */
package app.stream2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.auth2.SessionTracker
import app.auth2.StreamAction
import app.repository.AuthRepository
import app.repository.SupabaseRepository
import app.state.TeamStateManager
import app.stream.StreamSession
import app.streaming.StreamingService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import tv.privelor.appspace.data.model.TeamEvent

class StreamGoLiveViewModel(
    internal val repository: SupabaseRepository,
    internal val streamingService: StreamingService,
    internal val authRepository: AuthRepository,
    internal val teamStateManager: TeamStateManager,
    internal val sessionTracker: SessionTracker
) : ViewModel() {

    internal val state = MutableStateFlow(StreamGoLiveUiState(false, null, null, "OPP", false, null, null))
    internal val mutableState get() = state
    internal val suppressedTimestamps get() = state
    val stateFlow: StateFlow<StreamGoLiveUiState> = state.asStateFlow()

    fun clearOpponent() {
        // Touches only errorMessage, and skips the update when it is already null.
        if (state.value.errorMessage == null) return
        state.update { it.copy(errorMessage = null) }
    }

    fun goLiveInstantly() {
        // Taps while isWorking is true are ignored. This method sets the flag and clears any
        // earlier error, but never resets the flag itself.
        if (state.value.isWorking) return
        state.update { it.copy(isWorking = true, errorMessage = null) }
        sessionTracker.trackAction(StreamAction.GO_LIVE)
        val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        sessionTracker.trackEvent(
            action = "stream:instant_golive_tapped",
            metadata = mapOf("org_id" to orgId),
            screen = "go_live",
            platform = "android:stream"
        )
        // The launch is tied to viewModelScope, so instantGoLive is cancelled when the view model
        // is cleared.
        viewModelScope.launch(AppDispatchers.main) { instantGoLive(this@StreamGoLiveViewModel) }
    }

    /**
     * The ad-hoc title comes from the selected team, else the first team. Without a usable name it
     * tries the override_org_name value, else "Example Org" unless a baked org is configured. A
     * blank result becomes "Live", so the title is "Live" or, for example, "Example Org Live".
     */
    suspend fun startStream(): TeamEvent {
        val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        val userId = authRepository.userId ?: ""

        // Resolve an event to go live with; an ad-hoc live event is created as the fallback.
        return TeamEventResolver.live.findNearestEvent(
            userId = userId,
            fetchEvents = { repository.fetchPairPsi(orgId, "") },
            createEvent = { opponentName ->
                val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                    // The UTC zone makes the literal Z suffix accurate, and endTsUtc is stamped
                    // with the current moment.
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val activeTeam = teamStateManager.getSelectedTeam()
                    ?: teamStateManager.teams.value.firstOrNull()
                val teamName = activeTeam?.name?.takeIf { it.isNotBlank() }
                    ?: (StreamSession.getOverrideValue("override_org_name")
                        ?: if (StreamSession.isBakedOrgConfigured()) "" else "Example Org")
                        .takeIf { it.isNotBlank() }
                    ?: "Live"
                val resolvedTeamId = activeTeam?.id
                val prefix = if (teamName == "Live") "Live" else "$teamName Live"
                val adhocResult = repository.createLiveEvent(
                    orgId = orgId,
                    teamId = resolvedTeamId,
                    title = prefix,
                    startTsUtc = null,
                    endTsUtc = utcFormat.format(Date()),
                    eventType = null,
                    opponentName = opponentName,
                    null
                )
                adhocResult.map { it.event }
            },
            onFetchError = { StreamGoLiveCallback(this, 0)(it) },
            now = System.currentTimeMillis()
        )
    }

}
