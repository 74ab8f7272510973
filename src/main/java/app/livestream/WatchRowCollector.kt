/*
 * Handles realtime changes to the event row and acts only on updates. From each update it syncs
 * the streamer-mute flag and viewer_state into the watch state, changing only values that differ.
 * When an active row carries a playback id other than the one bound, it starts a refetch that
 * rebuilds the player. Inserts, deletes and other actions are ignored.
 */
package app.livestream

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import io.github.jan.supabase.realtime.PostgresAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class WatchRowCollector(
    private val viewModel: WatchStreamViewModel,
    private val streamScope: CoroutineScope,
) : FlowCollector<PostgresAction> {
    override suspend fun emit(value: PostgresAction) {
        when (value) {
            is PostgresAction.Update -> {
                val rowId = value.record["id"]?.jsonPrimitive?.content
                // A row with another id is dropped, but a row carrying no id is still handled.
                if (rowId != null && rowId != viewModel.eventId) return
                val telemetry = value.record["stream_telemetry"] as? JsonObject
                // A missing or non-boolean flag yields null and leaves the mute state unchanged.
                val muted = telemetry?.get("is_streamer_muted")?.let {
                    runCatching { it.jsonPrimitive.boolean }.getOrNull()
                }
                if (muted != null && muted != viewModel.state.value.isStreamerMuted) {
                    Log.i(
                        "WatchStream",
                        "[WatchStream/state] streamer mute \u2192 $muted",
                    )
                    viewModel.state.update { it.copy(isStreamerMuted = muted) }
                }
                // Mirror viewer_state changes of the row into the UI state.
                if (value.record.containsKey("viewer_state")) {
                    // When the key is present, a JSON null or unreadable value yields null, which
                    // still differs from a set state and so clears it.
                    val incoming = value.record["viewer_state"]?.let {
                        runCatching { it.jsonPrimitive.contentOrNull }.getOrNull()
                    }
                    if (incoming != viewModel.state.value.viewerState) {
                        Log.i(
                            "WatchStream",
                            "[WatchStream/state] viewer_state \u2192 $incoming",
                        )
                        // countBreak runs before the state update, so while it runs the state
                        // still holds the previous viewer state.
                        viewModel.countBreak(incoming)
                        viewModel.state.update { it.copy(viewerState = incoming) }
                    }
                }

                // An active row whose playback id differs from the bound one
                // rebuilds the player.
                val newPlaybackId = value.record["mux_playback_id"]?.jsonPrimitive?.contentOrNull
                val rowStatus = value.record["stream_status"]?.jsonPrimitive?.content
                val isActive = rowStatus == "active"
                val bound = viewModel.activePlaybackId
                // With no playback id bound yet, no rebuild is triggered.
                if (isActive &&
                    !newPlaybackId.isNullOrBlank() &&
                    bound != null &&
                    newPlaybackId != bound
                ) {
                    Log.w(
                        "WatchStream",
                        "[WatchStream/playback_id_drift] bound=$bound new=$newPlaybackId \u2014 rebuilding player",
                    )
                    // The refetch is launched on the view-model scope on the IO dispatcher, so
                    // emit returns without waiting for it.
                    viewModel.viewModelScope.launch(AppDispatchers.io) {
                        DriftRefetchAction(viewModel).execute()
                    }
                }
            }
            else -> Unit
        }
    }
}
