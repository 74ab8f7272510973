package app.repository

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Sends a confirmed schedule import (the events the user kept, with the device's zone) to the API's events
 * import; the answer counts the events created and lists those skipped or refused.
 */
internal suspend fun importEventsCall(
    repo: ApiClient,
    events: List<ParsedScreenshotEvent>,
    orgId: String,
    teamId: String,
    tzOffsetMinutes: Int,
    timezone: String,
): Result<ImportResult> = runCatching {
    val jwt = repo.authRepository.accessToken ?: throw Exception("Not signed in")
    val payload = buildJsonObject {
        put("organization_id", orgId)
        put("team_id", teamId)
        put("tz_offset_minutes", tzOffsetMinutes)
        put("timezone", timezone)
        put("events", repo.json.encodeToJsonElement(ListSerializer(ParsedScreenshotEvent.serializer()), events))
    }
    val response = repo.httpClient.post {
        url("${BuildConfig.SUPABASE_URL}/api/events/import")
        headers { append(HttpHeaders.Authorization, "Bearer $jwt") }
        setBody(TextContent(payload.toString(), ContentType.Application.Json))
    }
    val text = response.body<String>()
    if (!response.status.isSuccess()) throw Exception("HTTP ${response.status.value}: ${text.take(200)}")
    val root = repo.json.parseToJsonElement(text).jsonObject
    ImportResult(
        created = root["created"]?.jsonPrimitive?.int ?: 0,
        skipped = ApiClient.extractTextList(root["skipped"]),
        errors = ApiClient.extractTextList(root["errors"]),
    )
}
