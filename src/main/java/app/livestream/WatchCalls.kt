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
