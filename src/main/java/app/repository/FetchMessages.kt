/*
 * Loads a chat channel's messages by POSTing a get_messages request to the "manage-chat" edge
 * function under the SUPABASE_URL base, then decoding the response's "messages" array into
 * ChatMessage objects. The work runs on Dispatchers.Default. A 401 or 403 on the first call
 * triggers reloginWithStoredCredentials followed by one repeated request. Exceptions raised inside
 * the block are reported to Sentry and returned as Result.failure instead of being thrown to the
 * caller.
 */
package app.repository

import app.stream.StreamSession
import app.repository.ErrorLogger.BreadcrumbFactory
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.ChatMessage

suspend fun EdgeFunctionClient.fetchMessages(channelId: String): Result<List<ChatMessage>> =
    withContext(Dispatchers.Default) {
        try {
            // A session org override from StreamSession takes precedence; otherwise a fixed
            // organization id literal is sent.
            val resolvedOrgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
            val endpoint = "manage-chat"

            // The same body instance is reused by the repeated request, so both attempts send an
            // identical payload.
            val body = ChatRequest(action = "get_messages", organizationId = resolvedOrgId, channelId = channelId, null)

            val breadcrumb = Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: $endpoint"
                level = SentryLevel.INFO
            }
            Sentry.addBreadcrumb(breadcrumb)

            val response = httpClient.post {
                url("${BuildConfig.SUPABASE_URL}/functions/v1/$endpoint")
                contentType(ContentType.Application.Json)
                headers { applyEdgeFunctionHeaders(this) }
                setBody<Any>(body)
            }

            // Only 401 and 403 take the relogin branch; any other status goes straight to
            // checkResponse.
            val bodyStr = if (response.status.value in listOf(401, 403)) {
                val retryBreadcrumb = Breadcrumb().apply {
                    category = "edge_function"
                    message = "Auth expired for $endpoint (HTTP ${response.status.value}), refreshing token"
                    level = SentryLevel.WARNING
                }
                Sentry.addBreadcrumb(retryBreadcrumb)

                // Refresh the session, then repeat the call once with the new credentials
                val reloginSuccess = authRepository.reloginWithStoredCredentials()
                if (!reloginSuccess) {
                    Sentry.captureMessage("Session expired during edge function call: $endpoint")
                    // This exception is caught below, so a failed relogin produces both this
                    // captureMessage event and a captureException event.
                    throw Exception("Session expired. Please sign in again.")
                }

                // This second attempt runs once: its status goes through checkResponse and a repeated
                // 401 or 403 is not retried again.
                httpClient.post {
                    url("${BuildConfig.SUPABASE_URL}/functions/v1/$endpoint")
                    contentType(ContentType.Application.Json)
                    headers { applyEdgeFunctionHeaders(this) }
                    setBody<Any>(body)
                }.also { it.checkResponse(endpoint) }.body<String>()
            } else {
                response.checkResponse(endpoint)
                response.body<String>()
            }

            // A body that is not a JSON object makes jsonObject throw, which ends in
            // Result.failure.
            val json = lazyClient.parseToJsonElement(bodyStr).jsonObject
            val messagesArray = json["messages"]?.jsonArray

            // A response with no "messages" key, such as {}, yields success with an empty list
            // rather than a failure.
            val messages = messagesArray?.let {
                lazyClient.decodeFromJsonElement(ListSerializer(ChatMessage.serializer()), it)
            } ?: emptyList()

            Result.success(messages)
        } catch (e: Exception) {
            // The channelId goes into the breadcrumb so the captured exception can be traced back
            // to the channel that failed.
            BreadcrumbFactory.forTag("repository.chat").apply {
                message = "fetchMessages failed: channelId=$channelId"
                level = SentryLevel.ERROR
            }.let { Sentry.addBreadcrumb(it) }
            Sentry.captureException(e)
            Result.failure(e)
        }
    }
