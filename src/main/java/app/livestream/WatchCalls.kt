package app.livestream

import app.auth.OrgContext
import app.repository.EdgeFunctionClient
import app.stream.StreamSession
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private fun EdgeFunctionClient.body(action: String, eventId: String, fields: JsonObject) = JsonObject(
    fields + mapOf("action" to JsonPrimitive(action), "event_id" to JsonPrimitive(eventId),
        "organization_id" to JsonPrimitive(StreamSession.getSessionOrgOverride() ?: OrgContext.currentOrgId() ?: "")),
).toString()

/** Writes [fields] onto an event (manage-events update). */
suspend fun EdgeFunctionClient.updateEventById(eventId: String, fields: JsonObject): Result<Unit> =
    runCatching { invokeRawEdgeFunction("manage-events", body("update", eventId, fields)); Unit }

/** Tags an event's game with [fields] (manage-film add_tag). */
suspend fun EdgeFunctionClient.createGameTag(eventId: String, fields: JsonObject): Result<Unit> =
    runCatching { invokeRawEdgeFunction("manage-film", body("add_tag", eventId, fields)); Unit }

/** Tags an event's live game (manage-film add_tag) with [tagName] as its note, and answers the tag the server made. */
suspend fun EdgeFunctionClient.addGameTag(eventId: String, tagType: String, statKind: String?, tagName: String): Result<tv.privelor.appspace.data.model.GameTag> =
    app.repository.AddGameTagCoroutine(eventId, tagType, statKind, null, tagName, 0.0, app.auth2.StreamAction.WATCH, this).run()

/** [SessionTracker.reportEvent] under the add-tag failure's names: [category] is the screen, [severity] the level. */
fun app.auth2.SessionTracker.trackEvent(event: String, data: Map<String, Any?>, category: String, severity: String) =
    reportEvent(event, data, severity, category)

/** Deletes one of an event's tags (manage-film delete_tag). */
suspend fun EdgeFunctionClient.fetchPairRho(eventId: String, tagId: String): Result<Unit> =
    app.repository.DeleteGameTagCoroutine(this, eventId, tagId)()

/** Silences the player (volume 0) or gives it its full volume back. */
fun androidx.media3.common.Player.setMuted(muted: Boolean) { volume = if (muted) 0f else 1f }
