package app.repository

import android.util.Log
import app.auth2.StreamAction
import app.auth2.tagFlow
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Sentry
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import tv.privelor.appspace.data.model.RosterMember

/**
 * Opens a team event to the listed players under [join_code] via the server-side
 * /api/invite/event endpoint; the answer carries the code and its invite link.
 */
internal suspend fun SupabaseRepository.sendEventJoinCode(
    organizationId: String,
    teamId: String,
    join_code: String,
    team_event_id: String,
    roster: List<RosterMember>,
): Result<SendInviteResponse> = try {
    val token = authRepository.accessToken ?: throw Exception("Not signed in")
    val response = httpClient.post("${AuthConfig.API_BASE_URL}/api/invite/event") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer $token")
        tagFlow(StreamAction.INVITE)
        setBody(buildJsonObject {
            put("org_id", organizationId)
            put("team_id", teamId)
            put("join_code", join_code)
            put("team_event_id", team_event_id)
            putJsonArray("player_ids") { roster.forEach { add(it.id) } }
        })
    }
    val result = response.body<SendInviteResponse>()
    if (result.error != null) Result.failure(Exception(result.error)) else Result.success(result)
} catch (e: Exception) {
    Log.e("SupabaseRepository", "joinEvent failed", e)
    Sentry.captureException(e)
    Result.failure(e)
}
