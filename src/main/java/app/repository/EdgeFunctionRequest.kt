/*
 * Sends one react_to_message action to the manage-chat edge function and turns the outcome into a
 * Result<Unit>. execute builds the JSON body once, leaves a Sentry breadcrumb, and posts through a
 * local helper that attaches AuthHeaders built from the repository and a retry count. Statuses
 * other than 401 or 403 go to checkResponse. Exceptions raised anywhere in the flow are reported
 * to Sentry and returned as a failure rather than thrown.
 */
package app.repository

import app.stream.StreamSession
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * Reacts to a chat message through the manage-chat edge function. A 401/403 answer
 * triggers a re-login and a single retry.
 */
internal class EdgeFunctionRequest(
    private val client: SupabaseRepository,
    private val messageId: String,
    private val emoji: String,
) {
    suspend fun execute(): Result<Unit> = try {
        val functionName = "manage-chat"
        // organization_id comes from the session override when one is set, otherwise from the
        // fixed id written here.
        val body: Any = mapOf(
            "action" to "react_to_message",
            "organization_id" to (StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"),
            "message_id" to messageId,
            "emoji" to emoji,
        )

        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: $functionName"
            level = SentryLevel.INFO
        })

        // As a local function, the retry resends the same body to the same URL; only the count
        // given to AuthHeaders differs, 1 on the first call and 0 on the retry.
        suspend fun post(retryCount: Int): HttpResponse =
            client.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                contentType(ContentType.Application.Json)
                headers(AuthHeaders(client, retryCount))
                setBody(body)
            }

        val response = post(retryCount = 1)
        // Only one re-login is tried per call. The retried response goes through checkResponse, and
        // a repeated 401/403 is not retried again.
        when (response.status.value) {
            401, 403 -> {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                    level = SentryLevel.WARNING
                })
                val reloginSuccess = client.authRepository.reloginWithStoredCredentials()
                if (reloginSuccess) {
                    // also keeps the response itself as the result of the when, so checkResponse
                    // can throw before the body is read.
                    post(retryCount = 0).also { client.checkResponse(it, functionName) }
                } else {
                    Sentry.captureMessage("Session expired during edge function call: $functionName")
                    // The catch below turns this into a Result failure, so Sentry logs both this
                    // message and the exception.
                    throw Exception("Session expired. Please sign in again.")
                }
            }
            else -> {
                client.checkResponse(response, functionName)
                response
            }
        }.body<String>()
        // The body was read as a String and dropped, so success only means that no status check or
        // body read threw.
        Result.success(Unit)
    } catch (e: Exception) {
        // Every failure, the session-expired one included, is sent to Sentry here.
        Sentry.captureException(e)
        Result.failure(e)
    }
}
