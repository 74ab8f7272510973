/*
 * Sends an unreact_from_message request to the manage-chat edge function and reports the outcome
 * as a Result instead of throwing. The JSON body uses the session's organization override when
 * StreamSession returns one, and a fixed default ID otherwise. A 401 or 403 response triggers one
 * session refresh through the client's sessionManager, then a single retry with freshly applied
 * auth headers. If the refresh fails, the call ends with an exception. Any exception on the way is
 * reported to Sentry and returned as Result.failure.
 */
package app.repository

import app.stream.StreamSession
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * A getter, so the base URL is read from BuildConfig on each access rather than stored once.
 */
private val FUNCTIONS_URL get() = "${BuildConfig.SUPABASE_URL}/functions/v1"
/**
 * Used only when StreamSession has no organization override.
 */
private const val DEFAULT_ORGANIZATION_ID = "0d3347b8-eed2-4b21-ad7c-41bade42433f"

suspend fun unreactMessageCall(client: EdgeFunctionClient, messageId: String, emoji: String): Result<Unit> {
            return try {
                val functionName = "manage-chat"
                val body: Map<String, String> = mapOf(
                    "action" to "unreact_from_message",
                    "organization_id" to (StreamSession.getSessionOrgOverride() ?: DEFAULT_ORGANIZATION_ID),
                    "message_id" to messageId,
                    "emoji" to emoji
                )
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Calling edge function: $functionName"
                    level = SentryLevel.INFO
                })
                val response = client.httpClient.request {
                    url("$FUNCTIONS_URL/$functionName")
                    contentType(ContentType.Application.Json)
                    // Auth headers are applied inside the request builder, so the retry below
                    // picks up whatever the refreshed session provides.
                    headers { client.applyAuthHeaders(this) }
                    setBody<Any>(body)
                    method = HttpMethod.Post
                }
                // Only these two statuses start a refresh; any other status goes straight to
                // checkResponse in the else branch.
                if (response.status.value in listOf(401, 403)) {
                    Sentry.addBreadcrumb(Breadcrumb().apply {
                        category = "edge_function"
                        message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                        level = SentryLevel.WARNING
                    })
                    if (!client.sessionManager.refreshSession()) {
                        Sentry.captureMessage("Session expired during edge function call: $functionName")
                        // The outer catch turns this into Result.failure, so the caller sees the
                        // sign-in message as a failed result, not a thrown exception.
                        throw Exception("Session expired. Please sign in again.")
                    }
                    // Retry once with the refreshed session
                    val retryResponse = client.httpClient.request {
                        url("$FUNCTIONS_URL/$functionName")
                        contentType(ContentType.Application.Json)
                        headers { client.applyAuthHeaders(this) }
                        setBody<Any?>(body)
                        method = HttpMethod.Post
                    }
                    // A second 401 or 403 gets no further refresh; its handling is left to
                    // checkResponse.
                    client.checkResponse(retryResponse, functionName)
                    retryResponse.body<String>()
                } else {
                    client.checkResponse(response, functionName)
                    response.body<String>()
                }
                Result.success(Unit)
            } catch (e: Exception) {
                // Every failure is captured here, including the expired-session path that already
                // sent its own message above.
                Sentry.captureException(e)
                Result.failure(e)
            }
        }
