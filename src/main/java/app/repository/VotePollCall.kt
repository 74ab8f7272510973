/*
 * Sends a poll vote to the manage-chat edge function and returns the outcome as a Result. The JSON
 * body is built once and reused for both attempts. On HTTP 401 or 403 the stored credentials are
 * used to sign in again, followed by a single retry. Steps are logged as Sentry breadcrumbs, and
 * any exception is captured and returned as a failure.
 */
package app.repository

import app.stream.StreamSession
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class VotePollCall(
    private val repository: SupabaseRepository,
    private val pollId: String,
    private val optionIndex: Int
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            val functionName = "manage-chat"
            val body = buildJsonObject {
                put("action", "vote_poll")
                // Uses the session's organization override when it is set, and a fixed
                // organization id otherwise.
                put("organization_id", StreamSession.sessionOrgOverride ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f")
                put("poll_id", pollId)
                put("option_index", optionIndex)
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: $functionName"
                level = SentryLevel.INFO
            })
            val baseUrl = BuildConfig.SUPABASE_URL
            // The first attempt builds its headers with mode 1, and the retry after re-login uses
            // mode 0.
            var response = buildRequest("$baseUrl/functions/v1/$functionName", body, 1).execute()
            // There is only one re-login and one retry; a second 401 or 403 goes to checkResponse.
            if (response.status.value in listOf(401, 403)) {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                    level = SentryLevel.WARNING
                })
                val reloginSuccess = repository.authRepository.reloginWithStoredCredentials()
                if (reloginSuccess) {
                    response = buildRequest("$baseUrl/functions/v1/$functionName", body, 0).execute()
                    repository.checkResponse(response, functionName)
                } else {
                    Sentry.captureMessage("Session expired during edge function call: $functionName")
                    // The catch below handles this, so the caller receives it as Result.failure.
                    throw Exception("Session expired. Please sign in again.")
                }
            } else {
                repository.checkResponse(response, functionName)
            }
            // The body text is read and then discarded, because a successful result carries no
            // data.
            response.body<String>()
            Result.success(Unit)
        } catch (e: Exception) {
            Sentry.captureException(e)
            Result.failure(e)
        }
    }

    /**
     * Returns a prepared statement that is sent only when execute is called, so each attempt gets
     * a fresh request.
     */
    private suspend fun buildRequest(endpoint: String, body: JsonObject, mode: Int): HttpStatement =
        repository.httpClient.preparePost {
            url(endpoint)
            contentType(ContentType.Application.Json)
            headers(AuthHeaders(repository, mode))
            setBody(body)
        }
}
