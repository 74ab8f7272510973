/*
 * Clears a team's hero photo by posting a JSON request to a Supabase edge function with
 * hero_photo_url set to JSON null. The run method builds the payload, records a Sentry breadcrumb,
 * then sends the POST with auth headers. On a 401 or 403 it logs in again with stored credentials
 * and retries once. Every outcome is returned as a Result, and exceptions are logged before being
 * returned as failures.
 */
package app.repository

import app.stream.StreamSession
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ClearTeamHeroPhotoAction(
    private val repository: SupabaseRepository,
    private val teamId: String
) {
    /**
     * Returns success only when checkResponse passes and the body is read; any thrown exception,
     * including one from checkResponse or a failed re-login, becomes Result.failure.
     */
    suspend fun run(): Result<Unit> = try {
        val functionName = "manage-org"
        val params = buildJsonObject {
            put("action", "set_team_hero_photo")
            // Without a session org override, the built-in organization id is sent.
            put("organization_id", StreamSession.getSessionOrgOverride()
                ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f")
            put("team_id", teamId)
            // JsonNull sends an explicit null for this key instead of leaving the key out.
            put("hero_photo_url", JsonNull)
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: $functionName"
            level = SentryLevel.INFO
        })
        var response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
            contentType(ContentType.Application.Json)
            headers { repository.appendAuthHeaders(this) }
            setBody(params)
        }
        // Only these two statuses trigger a re-login; any other status goes straight to
        // checkResponse.
        if (response.status.value in listOf(401, 403)) {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                level = SentryLevel.WARNING
            })
            // If re-login fails, no retry is made and the thrown exception is caught below and
            // returned as a failure.
            if (!repository.authRepository.reloginWithStoredCredentials()) {
                Sentry.captureMessage("Session expired during edge function call: $functionName")
                throw Exception("Session expired. Please sign in again.")
            }
            // Retry once with the refreshed session; the retried response is checked before it is read
            response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                contentType(ContentType.Application.Json)
                headers { repository.appendAuthHeaders(this) }
                setBody(params)
            }
            repository.checkResponse(response, functionName)
            // The body is read as a string and then discarded, so only whether the read succeeds
            // matters.
            response.body<String>()
        } else {
            repository.checkResponse(response, functionName)
            response.body<String>()
        }
        Result.success(Unit)
    } catch (e: Exception) {
        // The exception is logged at info level and returned, not rethrown.
        AppLogger.i("SupabaseRepository", "clearTeamHeroPhoto failed", e)
        Result.failure(e)
    }
}
