package app.repository

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.TeamEvent

/** Reads manage-events answers: {"events": [...]} for a list, {"event": {...}} for one event. */
object TeamEventParser {
    fun parseEventList(json: Json, text: String): List<TeamEvent> {
        val events = json.parseToJsonElement(text).jsonObject["events"]?.jsonArray ?: return emptyList()
        return events.map { json.decodeFromJsonElement(TeamEvent.serializer(), it) }
    }

    fun parseEvent(json: Json, text: String): TeamEvent {
        val root = json.parseToJsonElement(text).jsonObject
        val event = root["event"] as? JsonObject ?: throw IllegalStateException(root["error"]?.toString() ?: "No event in response")
        return json.decodeFromJsonElement(TeamEvent.serializer(), event)
    }
}
