/*
 * Sends a new game tag for the current event to the repository. On success it stores the returned
 * server id on the pending tag whose pendingId equals itemId and sends an analytics event. On
 * failure it logs, reports a failure event, drops that pending tag and restarts the stream with a
 * message.
 */
package app.livestream

import android.util.Log
import app.streaming.Analytics
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import tv.privelor.appspace.data.model.GameTag

internal suspend fun WatchStreamViewModel.addGameTag(
    tagType: String,
    statKind: String?,
    tagName: String,
    itemId: String
)
{
    repository.addGameTag(eventId, tagType, statKind, tagName)
        .onSuccess { gameTag: GameTag ->
            // Attach the server id to the matching pending tag.
            stateFlow.update { st ->
                st.copy(
                    pendingTags = st.pendingTags.map {
                        // Only entries matching itemId change; if none matches, the list stays as
                        // it was.
                        if (it.pendingId == itemId) it.copy(serverId = gameTag.id) else it
                    })
            }
            val props = mapOf<String, Any?>(
                "event_id" to eventId, "tag_type" to tagType,
                "stat_kind" to (statKind ?: ""), "source" to "live"
            )
            // Mixpanel takes its properties as JSON; no properties means null.
            val json = if (props.isNotEmpty()) {
                JSONObject().apply {
                    // A null value would be stored as JSONObject.NULL so the key is kept.
                    for ((key, value) in props) put(key, value ?: JSONObject.NULL)
                }
            } else null
            Analytics.mixpanel?.track("Game Tag Added", json)
        }.onFailure { e ->
            Log.e("WatchStreamVM", "addGameTag failed", e)
            sessionTracker.trackEvent(
                "film:tag_add_failed",
                mapOf(
                    "event_id" to eventId, "source" to "android",
                    "tag_type" to tagType,
                    "stat_kind" to (statKind ?: ""),
                    "reason" to (e.message ?: e.javaClass.simpleName)
                ),
                category = "watch", severity = "error"
            )
            // Removes the pending tag so an unsaved tag is not left in state.
            stateFlow.update { st -> st.copy(pendingTags = st.pendingTags.filterNot { it.pendingId == itemId }) }
            restartStream("Tag didn't save — check connection")
        }
}
