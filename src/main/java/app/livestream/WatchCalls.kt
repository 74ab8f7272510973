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

/** Deletes one of an event's tags (manage-film delete_tag). */
suspend fun EdgeFunctionClient.fetchPairRho(eventId: String, tagId: String): Result<Unit> =
    app.repository.DeleteGameTagCoroutine(this, eventId, tagId)()

/** Silences the player (volume 0) or gives it its full volume back. */
fun androidx.media3.common.Player.setMuted(muted: Boolean) { volume = if (muted) 0f else 1f }
