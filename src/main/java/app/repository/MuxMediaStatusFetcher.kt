/*
 * Asks the manage-chat-media edge function for a media item's status on the IO dispatcher, posting
 * a get_status action with a bearer token. An auth rejection (401 or 403) leads to one session
 * refresh and a single repeat of the same request, and a failed refresh ends the call with an
 * exception. The accepted response text is parsed as a JSON object and mapped to MuxMediaStatus.
 * Any exception, from the network, the refresh or parsing, goes through loggedFailure, whose value
 * is returned.
 */
package app.repository

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import logging.loggedFailure

/** Fetch current Mux media status by ID via edge function. */
suspend fun SupabaseRepository.getMuxMediaStatus(mediaId: String): Result<MuxMediaStatus> =
    withContext(Dispatchers.IO) {
        try {
            val functionName = "manage-chat-media"
            // The same map is sent on the first request and on the retry, so both ask for the same
            // media.
            val requestBody: Any = mapOf("action" to "get_status", "media_id" to mediaId)
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: manage-chat-media"
                level = SentryLevel.INFO
            })
            val response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-chat-media") {
                contentType(ContentType.Application.Json)
                headers { append("Authorization", "Bearer ${getAccessToken()}") }
                setBody(requestBody)
            }

            val body: String
            // Retry once on auth failure (401/403) after refreshing the token.
            if (response.status.value in listOf(401, 403)) {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                    level = SentryLevel.WARNING
                })
                // When the refresh fails, the thrown exception lands in the catch below rather
                // than escaping to the caller.
                val refreshed = authRepository.refreshSession()
                if (!refreshed) {
                    Sentry.captureMessage("Session expired during edge function call: $functionName")
                    throw Exception("Session expired. Please sign in again.")
                }
                val retry = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                    contentType(ContentType.Application.Json)
                    // getAccessToken is read again here, so the retry carries the token obtained
                    // by the refresh.
                    headers { append("Authorization", "Bearer ${getAccessToken()}") }
                    setBody(requestBody)
                }
                // Only one retry is made, so a second auth rejection is left to
                // checkEdgeFunctionResponse.
                checkEdgeFunctionResponse(retry, functionName)
                body = retry.body()
            } else {
                checkEdgeFunctionResponse(response, functionName)
                body = response.body()
            }

            // The body must be a JSON object; any other shape makes jsonObject throw, which the
            // catch handles.
            val data = lazyClient.parseToJsonElement(body).jsonObject
            // A missing or JSON-null status becomes "unknown", while absent playback or thumbnail
            // fields stay null.
            Result.success(
                MuxMediaStatus(
                    status = data["status"]?.jsonPrimitive?.contentOrNull ?: "unknown",
                    playbackId = data["playback_id"]?.jsonPrimitive?.contentOrNull,
                    thumbnailUrl = data["thumbnail_url"]?.jsonPrimitive?.contentOrNull
                )
            )
        } catch (e: Exception) {
            loggedFailure("SupabaseRepository", "getMuxMediaStatus failed", e, e, e)
        }
    }
