package app.repository

import app.auth2.SessionTracker
import app.auth2.StreamAction
import io.ktor.client.HttpClient
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The development inbox: the notes the member may read, and how many of them are new. */
@Serializable
data class DevInbox(val notes: List<DevNote> = emptyList(), @SerialName("unread_count") val unreadCount: Int = 0)

/** The manage-development edge function: the development inbox, and a player's areas and note sent to the family. */
class DevelopmentNotesApi(httpClient: HttpClient, authRepository: AuthRepository, sessionTracker: SessionTracker) :
    EdgeFunctionClient(httpClient, authRepository, sessionTracker) {

    /** Posts [body] to manage-development, tagged with [flow], and returns the response text. */
    suspend fun callManageDevelopment(body: JsonObject, flow: StreamAction): String {
        sessionTracker.begin(flow)
        try {
            return invokeRawEdgeFunction("manage-development", body.toString())
        } finally {
            sessionTracker.end(flow)
        }
    }

    /** Posts a send [body] to manage-development; a team-wide send carries team_id and title in place of the player. */
    suspend fun callManageDevelopment(body: SendBody, flow: StreamAction): String {
        var fields = json.encodeToJsonElement(SendBody.serializer(), body).jsonObject + ("action" to JsonPrimitive(body.action))
        if (body.team_id != null) {
            fields = fields - "player_roster_id" + ("team_id" to JsonPrimitive(body.team_id)) + ("title" to JsonPrimitive(body.title))
        }
        return callManageDevelopment(JsonObject(fields), flow)
    }

    fun extractError(body: JsonObject): String? = extractErrorMessage(body)

    private suspend fun call(body: JsonObject): JsonObject =
        json.parseToJsonElement(callManageDevelopment(body, StreamAction.DEVELOPMENT)).jsonObject
            .also { reply -> extractError(reply)?.let { throw Exception(it) } }

    /** The organization's development notes for the member (manage-development list). */
    suspend fun getDevelopment(organizationId: String): Result<DevInbox> = runCatching {
        json.decodeFromJsonElement(DevInbox.serializer(), call(buildJsonObject {
            put("action", "list")
            put("organization_id", organizationId)
        }))
    }

    /** The signed-in member's earlier sends for the player, newest first (manage-development list_sent). */
    suspend fun updateDevelopment(organizationId: String, playerRosterId: String): Result<List<DevSentNotificationRecord>> = runCatching {
        val reply = call(buildJsonObject {
            put("action", "list_sent")
            put("organization_id", organizationId)
            put("player_roster_id", playerRosterId)
        })
        json.decodeFromJsonElement(kotlinx.serialization.builtins.ListSerializer(DevSentNotificationRecord.serializer()), reply["notes"] ?: kotlinx.serialization.json.JsonArray(emptyList()))
    }

    /** Sends the chosen areas and note for a player to the player's parents (manage-development send). */
    suspend fun createDevelopment(
        session: String,
        playerRosterId: String,
        developmentAreas: List<String>,
        notes: String,
        highlightUrl: String?,
    ): Result<SendResult> = runCatching {
        val body = SendBody(organization_id = session, player_roster_id = playerRosterId, dev_areas = developmentAreas, note = notes, highlight_url = highlightUrl)
        val reply = call(JsonObject(json.encodeToJsonElement(SendBody.serializer(), body).jsonObject + ("action" to JsonPrimitive(body.action))))
        SendResult(
            reply["ok"]?.jsonPrimitive?.booleanOrNull == true,
            reply["note"]?.jsonObject?.get("id")?.jsonPrimitive?.content,
            reply["notifiedParents"]?.jsonPrimitive?.intOrNull ?: 0,
        )
    }
}
