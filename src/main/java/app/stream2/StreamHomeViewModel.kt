/*
 * Drives the stream home screen from one public MutableStateFlow that three coroutines started in
 * init write to. They are a one-shot stream load, a branding refresh that runs only when an org
 * override exists, and an endless poll of the active broadcast. A failed or timed-out load goes
 * through reportLoadFailure, which logs and tracks it and shows an error only when no events are
 * held. All work runs on AppDispatchers.io inside viewModelScope.
 */
package app.stream2

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.auth2.SessionTracker
import app.repository.EdgeFunctionClient
import app.repository.SupabaseMediaRepository
import app.streaming.StreamingService
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class StreamHomeViewModel(
    internal val repository: EdgeFunctionClient,
    private val brandingRepository: SupabaseMediaRepository,
    private val streamingService: StreamingService,
    private val sessionTracker: SessionTracker,
) : ViewModel() {

    /**
     * Public and mutable, so code outside this class can also write it. Writes here use update,
     * which retries its copy if another coroutine changed the value in between.
     */
    val mutableState: MutableStateFlow<StreamHomeUiState> =
        MutableStateFlow(StreamHomeUiState(LoadingState, emptyList(), null, null, false, false, null))

    init {
        viewModelScope.launch(AppDispatchers.io) {
            // Loading is set only when no events are held yet.
            if (mutableState.value.events.isEmpty()) {
                mutableState.update { it.copy(state = LoadingState) }
            }
            // Null means TIMEOUT_MS passed; the fetch is cancelled and reported as "timeout"
            // without Sentry.
            val result = withTimeoutOrNull(TIMEOUT_MS) {
                fetchStream()
            }
            if (result == null) {
                reportLoadFailure("timeout")
                return@launch
            }
            result.onSuccess { events ->
                mutableState.update {
                    it.copy(
                        events = events,
                        state = EmptyReviewsState,
                    )
                }
            }.onFailure { error ->
                Sentry.captureException(error)
                reportLoadFailure(error.message ?: "unknown")
            }
        }

        // Applies the org branding when an org override is set.
        if (StreamSession.getSessionOrgOverride() != null) {
            viewModelScope.launch(AppDispatchers.io) {
                // The override is read again inside the coroutine; if it was cleared in between,
                // the fixed org id string is used.
                val orgId = StreamSession.getSessionOrgOverride()
                    ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
                val result = brandingRepository.getSignedMediaUrl(orgId)
                result.onSuccess { branding ->
                    StreamSession.updateOverrideBranding(
                        branding.name,
                        branding.primaryColor,
                        branding.secondaryColor,
                    )
                }
                // Both handlers are attached to the same result, but only the one matching success
                // or failure runs.
                result.onFailure { error ->
                    Log.w(TAG, "branding refresh failed: ${error.message}")
                    // The org id is read again at failure time, so is_baked_org is true when no
                    // override is set then, or when the override equals the fixed string.
                    sessionTracker.trackEvent(
                        event = "branding:fetch_failed",
                        data = mapOf(
                            "error" to (error.message ?: "unknown"),
                            "org_id" to (StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"),
                            "is_baked_org" to ((StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f") == "0d3347b8-eed2-4b21-ad7c-41bade42433f"),
                        ),
                        severity = "warn",
                        source = "android:branding",
                    )
                }
            }
        }

        // Polls the streaming service every 2s so `localBroadcastEventId`
        // follows the active broadcast.
        viewModelScope.launch(AppDispatchers.io) {
            while (true) {
                val active = streamingService.getActiveEventId()
                // Only a changed id triggers an update. showEndStreamConfirm survives only while a
                // broadcast is active: if active goes from "e1" to null, the flag becomes false.
                if (mutableState.value.localBroadcastEventId != active) {
                    mutableState.update {
                        it.copy(
                            localBroadcastEventId = active,
                            showEndStreamConfirm = it.showEndStreamConfirm && active != null,
                        )
                    }
                }
                // delay is cancellable, so this loop stops when viewModelScope is cancelled.
                delay(2_000)
            }
        }
    }

    private fun reportLoadFailure(error: String) {
        Log.e(TAG, "home load failed: $error")
        val data = mapOf("error" to error)
        sessionTracker.trackEvent(
            event = "stream:home_load_failed",
            data = data,
            severity = "error",
            source = "android:stream",
        )
        // The error replaces the screen only when no events are held, so any events already shown
        // stay visible.
        if (mutableState.value.events.isEmpty()) {
            mutableState.update {
                it.copy(
                    state = ErrorState("Couldn't load your streams \u2014 check your connection and come back to this tab."),
                )
            }
        }
    }

    companion object {
        private const val TAG = "StreamHomeVM"
        /**
         * The load timeout is 10 seconds, checked by withTimeoutOrNull in init.
         */
        private const val TIMEOUT_MS = 10_000L
    }

}
