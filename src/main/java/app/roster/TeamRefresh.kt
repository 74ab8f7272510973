package app.roster

import app.repository.EdgeFunctionClient
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** Reads the team again from the server (manage-org get_team); a failure comes back in the result. */
suspend fun EdgeFunctionClient.refreshTeam(teamId: String): Result<Unit> = runCatching {
    val body = buildJsonObject { put("action", "get_team"); put("team_id", teamId) }
    extractErrorMessage(lazyClient.parseToJsonElement(invokeRawEdgeFunction("manage-org", body.toString())).jsonObject)?.let { throw Exception(it) }
}
