/*
 * Asks the manage-content edge function to promote an event's replay by sending promote_replay
 * with the organization and event ids. The flow mirrors other edge calls: a breadcrumb, a POST
 * with stored auth headers, one re-login and retry on 401 or 403, then checkResponse. An HTTP
 * success can still carry an error, so the JSON body is inspected, and any message found turns the
 * call into a failure.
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
import kotlinx.serialization.json.jsonObject

class PromoteReplayAction(
    private val repository: SupabaseRepository,
    private val orgId: String,
    private val eventId: String
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            val body: Any = mapOf(
                "action" to "promote_replay",
                "organization_id" to orgId,
                "event_id" to eventId
            )
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: manage-content"
                level = SentryLevel.INFO
            })
            val response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-content") {
                contentType(ContentType.Application.Json)
                headers { storedAuthHeaders(repository) }
                if (body is io.ktor.http.content.OutgoingContent) setBody(body) else setBody(body)
            }
            val actionName = "manage-content"
            // A rejected token triggers one re-login and a single retry of the call
            val finalResponse = if (response.status.value in listOf(401, 403)) {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Auth expired for $actionName (HTTP ${response.status.value}), refreshing token"
                    level = SentryLevel.WARNING
                })
                // A false result throws below, and the catch converts it like any other error.
                val refreshed = repository.authRepository.reloginWithStoredCredentials()
                if (!refreshed) {
                    Sentry.captureMessage("Session expired during edge function call: $actionName")
                    throw Exception("Session expired. Please sign in again.")
                }
                // The retry posts to the URL built from actionName, which matches the first
                // request's path.
                repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$actionName") {
                    contentType(ContentType.Application.Json)
                    headers { storedAuthHeaders(repository) }
                    if (body is io.ktor.http.content.OutgoingContent) setBody(body) else setBody(body)
                }.also { repository.checkResponse(it, actionName) }
            } else {
                repository.checkResponse(response, "manage-content")
                response
            }
            // If the reply is not a JSON object, jsonObject throws, and the call fails through the
            // catch.
            val json: String = finalResponse.body()
            val parsed = repository.lazyClient.parseToJsonElement(json)
            val obj = parsed.jsonObject
            // A non-null message means the function reported an error in its body, and that text
            // becomes the exception message.
            val errorMsg = EdgeFunctionClient.extractErrorMessage(repository, obj)
            if (errorMsg != null) throw Exception(errorMsg)
            // Nothing from the reply is returned on success.
            Result.success(Unit)
        } catch (e: Exception) {
            // Every exception from any step ends here. The value logError returns becomes the
            // result of invoke.
            BreadcrumbFactory.logError("SupabaseRepository", "promoteReplay failed", e, e, e)
        }
    }
}
