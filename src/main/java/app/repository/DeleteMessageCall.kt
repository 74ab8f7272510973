/*
 * Sends a delete_message request for one message to the manage-chat edge function and reports the
 * outcome as a Result. The JSON body is built once and reused, so a retry after an auth failure
 * sends identical content. Sentry breadcrumbs mark the call and any token refresh. Any exception
 * is logged and returned as a failure rather than thrown, including a failed refresh or an error
 * raised by checkResponse.
 */
package app.repository

import app.stream.StreamSession
import app.repository.ErrorLogger
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

class DeleteMessageCall(
    private val repository: SupabaseRepository,
    private val messageId: String
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            val functionName = "manage-chat"
            // The organization comes from the session override when one is set; otherwise a fixed
            // id is sent.
            val body = mapOf(
                "action" to "delete_message",
                "organization_id" to (StreamSession.sessionOrgOverride ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"),
                "message_id" to messageId,
            )

            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: $functionName"
                level = SentryLevel.INFO
            })

            // This first response is not status-checked yet, so that a 401 or 403 can reach the
            // refresh branch instead of failing in checkResponse.
            val response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                contentType(ContentType.Application.Json)
                headers(HeadersInitializer(repository, 1))
                setBody<Any>(body)
            }

            // On 401/403 the session is refreshed once and the call is retried
            val responseText = if (response.status.value in listOf(401, 403)) {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                    level = SentryLevel.WARNING
                })
                // A false result ends the attempt, and the exception thrown below is caught by the
                // outer handler and becomes Result.failure.
                val refreshed = repository.authRepository.reloginWithStoredCredentials()
                if (!refreshed) {
                    Sentry.captureMessage("Session expired during edge function call: $functionName")
                    throw Exception("Session expired. Please sign in again.")
                }
                // The retried response passes through checkResponse too; its body is read but its
                // content is not used, so reaching the next line yields success.
                repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                    contentType(ContentType.Application.Json)
                    headers(HeadersInitializer(repository, 0))
                    setBody<Any>(body)
                }.also { repository.checkResponse(it, functionName) }.body<String>()
            } else {
                repository.checkResponse(response, functionName)
                response.body<String>()
            }
            // The response text is never inspected on either branch, so success here only means no
            // exception was thrown.
            Result.success(Unit)
        } catch (e: Exception) {
            ErrorLogger.logError("SupabaseRepository", "deleteMessage failed", e)
            Result.failure(e)
        }
    }
}
