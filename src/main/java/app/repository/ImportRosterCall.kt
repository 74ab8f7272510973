/*
 * Sends a roster screenshot, as base64 with its MIME type and the reviewed hints, to the import
 * endpoint with the stored access token as a bearer token, then reads the JSON reply into a
 * ConfirmResult. Failures are returned as Result.failure instead of being thrown.
 */
package app.repository

import app.repository.named.ConfirmResult
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.sentry.Sentry
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun ApiClient.importRosterCall(
    imageBase64: String,
    mimeType: String,
    hints: ArrayList<String>,
): Result<ConfirmResult> {
    return try {
        // Returning here leaves the function directly, so a missing token is not reported to
        // Sentry.
        val token = authRepository.accessToken ?: return Result.failure(Exception("Not signed in"))
        val req = ImportRosterRequest(imageBase64 = imageBase64, mimeType = mimeType, reviewedHints = hints)
        val resp = httpClient.post("${AuthConfig.API_BASE_URL}/api/team/import-roster-from-screenshot") {
            contentType(ContentType.Application.Json)
            headers { append(HttpHeaders.Authorization, "Bearer $token") }
            setBody(req)
        }
        val raw = resp.body<String>()
        // A non-2xx status is reported and returned with at most the first 200 characters of the
        // body.
        if (!resp.status.isSuccess()) {
            Sentry.captureMessage("RosterPhotoImport confirm HTTP ${resp.status.value}")
            return Result.failure(Exception("HTTP ${resp.status.value}: ${raw.take(200)}"))
        }
        val root = sessionTracker.parseToJsonElement(raw).jsonObject
        val summary = root["summary"]?.jsonObject
        // created falls back to 0 when summary or the count is missing or not an integer, e.g. "3"
        // gives 3 but "3.5" gives 0. In skipped and errors, entries that are not JSON primitives
        // are dropped, as are any that safeString maps to null.
        Result.success(
            ConfirmResult(
                created = summary?.get("created")?.jsonPrimitive?.content?.toIntOrNull() ?: 0,
                skipped = root["skipped"]?.jsonArray?.mapNotNull { (it as? JsonPrimitive)?.safeString() } ?: emptyList(),
                errors = root["errors"]?.jsonArray?.mapNotNull { (it as? JsonPrimitive)?.safeString() } ?: emptyList(),
            )
        )
    } catch (e: Exception) {
        Sentry.captureException(e)
        Result.failure(e)
    }
}
