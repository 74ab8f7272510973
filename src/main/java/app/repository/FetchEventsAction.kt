/*
 * Fetches a team's events by posting a get_events request to the manage-events edge function and
 * parsing the JSON reply into TeamEvent objects. A 401 or 403 triggers one re-login and one retry.
 * The invoke operator wraps every outcome in a Result, so callers receive failures as values, and
 * each failure is also sent to Sentry.
 */
package app.repository

import app.repository.ErrorLogger.BreadcrumbFactory
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import tv.privelor.appspace.data.model.TeamEvent

class FetchEventsAction(
    private val repository: SupabaseRepository,
    private val orgId: String,
    private val teamId: String
) {
    suspend operator fun invoke(): Result<List<TeamEvent>> {
        return try {
            // The same map is sent on the retry, so both requests carry identical fields.
            val body: Any = mapOf(
                "action" to "get_events",
                "organization_id" to orgId,
                "team_id" to teamId
            )
            // This breadcrumb is added before the request, so it appears in the Sentry trail of
            // any failure that follows.
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: manage-events"
                level = SentryLevel.INFO
            })
            val response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-events") {
                contentType(ContentType.Application.Json)
                headers { storedAuthHeaders(repository) }
                if (body is io.ktor.http.content.OutgoingContent) setBody(body) else setBody(body)
            }
            val actionName = "manage-events"
            // A rejected token triggers one re-login and a single retry of the call
            val finalResponse = if (response.status.value in listOf(401, 403)) {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Auth expired for $actionName (HTTP ${response.status.value}), refreshing token"
                    level = SentryLevel.WARNING
                })
                // If re-login returns false, the thrown exception reaches the catch below and
                // becomes Result.failure, and no second request is sent.
                val refreshed = repository.authRepository.reloginWithStoredCredentials()
                if (!refreshed) {
                    Sentry.captureMessage("Session expired during edge function call: $actionName")
                    throw Exception("Session expired. Please sign in again.")
                }
                // Only the retried response goes through checkResponse. The first 401/403 response
                // is never checked.
                repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$actionName") {
                    contentType(ContentType.Application.Json)
                    headers { storedAuthHeaders(repository) }
                    if (body is io.ktor.http.content.OutgoingContent) setBody(body) else setBody(body)
                }.also { repository.checkResponse(it, actionName) }
            } else {
                // Other statuses are not retried. For example, a 500 is passed straight to
                // checkResponse.
                repository.checkResponse(response, "manage-events")
                response
            }
            // The body is read as raw text and then handed to TeamEventParser along with
            // lazyClient.
            val json: String = finalResponse.body()
            Result.success(TeamEventParser.parseEventList(repository.lazyClient, json))
        } catch (e: Exception) {
            // The catch covers session expiry, response checks and parse errors. Each one is
            // logged with orgId and teamId before the exception is captured.
            BreadcrumbFactory.create("repository.events").apply {
                message = "fetchEvents failed: orgId=$orgId, teamId=$teamId"
                level = SentryLevel.ERROR
            }.also { Sentry.addBreadcrumb(it) }
            Sentry.captureException(e)
            Result.failure(e)
        }
    }
}
