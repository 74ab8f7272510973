/*
 * Sends a chat message through the manage-chat edge function and, on success, returns a
 * ChatMessage built locally. The POST carries the auth headers, and a 401 or 403 triggers one
 * session refresh and one retry of the same body. A failed refresh ends the call. Each step leaves
 * a Sentry breadcrumb, and any exception is logged to Sentry and returned as Result.failure
 * instead of thrown.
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
import java.time.Instant
import java.util.UUID
import tv.privelor.appspace.data.model.ChatMessage

suspend fun SupabaseRepository.sendChatMessage(channelId: String, content: String): Result<ChatMessage> =
    try {
        val functionName = "manage-chat"
        // The session override supplies the organization id when set; otherwise a fixed id is
        // used.
        val body: Any = ChatRequest(action = "send_message", organizationId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f", channelId = channelId, content = content)
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: $functionName"
            level = SentryLevel.INFO
        })
        val response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
            contentType(ContentType.Application.Json)
            headers { appendAuthHeaders(this) }
            setBody(body)
        }
        // Only these two statuses are treated as an expired session; any other status goes
        // straight to ensureSuccess.
        if (listOf(401, 403).contains(response.status.value)) {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                level = SentryLevel.WARNING
            })
            if (!authRepository.refreshSession()) {
                Sentry.captureMessage("Session expired during edge function call: $functionName")
                // Thrown to reach the catch below, so the caller receives a failure carrying this
                // message.
                throw Exception("Session expired. Please sign in again.")
            }
            // Retry once with the refreshed session
            val retryResponse = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                contentType(ContentType.Application.Json)
                headers { appendAuthHeaders(this) }
                setBody(body)
            }
            ensureSuccess(retryResponse, functionName)
            retryResponse.body<String>()
        } else {
            ensureSuccess(response, functionName)
            response.body<String>()
        }
        // The response text is read but not parsed; the message gets a random id, the current time
        // and an empty senderId when no user id is known.
        Result.success(ChatMessage(id = UUID.randomUUID().toString(), channelId = channelId, senderId = authRepository.userId ?: "", content = content, createdAt = Instant.now().toString()))
    } catch (e: Exception) {
        val breadcrumb = ErrorLogger.newBreadcrumb("repository.chat")
        breadcrumb.message = "sendMessage failed: channelId=$channelId"
        breadcrumb.level = SentryLevel.ERROR
        Sentry.addBreadcrumb(breadcrumb)
        Sentry.captureException(e)
        Result.failure(e)
    }
