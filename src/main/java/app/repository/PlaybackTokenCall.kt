/*
 * Fetches a playback token and playback id for an event from the manage-stream edge function. It
 * first serves a per-event cached pair while that pair's stored deadline is still in the future.
 * On a miss it posts a get_playback_token request with auth headers and the WATCH stream action. A
 * 401 or 403 reply triggers a session refresh and one retry, then the JSON reply is parsed and
 * written back to responseCache. Any exception, such as a failed refresh or a missing field, is
 * logged and returned as Result.failure.
 */
package app.repository

import app.auth2.StreamAction
import app.auth2.applyStreamAction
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
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun SupabaseRepository.playbackTokenCall(eventId: String): Result<PlaybackTokenResult> {
    val functionName = "manage-stream"
    return try {
        val cached = responseCache[eventId]
        // The Triple holds the token, the playback id and an absolute expiry in epoch
        // milliseconds; an entry at or past its deadline is skipped and later overwritten.
        if (cached != null && cached.third > System.currentTimeMillis()) {
            // Cache hits report expiresIn as 0 because the remaining lifetime is not stored.
            return Result.success(
                PlaybackTokenResult(
                    token = cached.first,
                    expiresIn = 0,
                    playbackId = cached.second
                )
            )
        }

        val body: Any = mapOf(
            "action" to "get_playback_token",
            "event_id" to eventId
        )
        val action = StreamAction.WATCH
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: $functionName"
            level = SentryLevel.INFO
        })
        val response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
            applyStreamAction(action)
            contentType(ContentType.Application.Json)
            headers { appendAuthHeaders(this) }
            setBody(body)
        }

        // Only 401 and 403 take the refresh path; every other status goes straight to
        // checkResponse.
        val responseText: String = if (response.status.value in listOf(401, 403)) {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                level = SentryLevel.WARNING
            })
            // A failed refresh throws, and the outer catch turns that into a failure result.
            if (!sessionManager.refreshSession()) {
                Sentry.captureMessage("Session expired during edge function call: $functionName")
                throw Exception("Session expired. Please sign in again.")
            }
            // Retry once with the refreshed session
            val retryResponse = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                applyStreamAction(action)
                contentType(ContentType.Application.Json)
                headers { appendAuthHeaders(this) }
                setBody(body)
            }
            // The retry gets no further refresh, so a second auth failure is left to
            // checkResponse.
            checkResponse(retryResponse, functionName)
            retryResponse.body<String>()
        } else {
            checkResponse(response, functionName)
            response.body<String>()
        }

        val jObj = lazyClient.parseToJsonElement(responseText).jsonObject
        val token = jObj["token"]?.jsonPrimitive?.content
            ?: throw Exception("No token")
        val playbackId = jObj["playback_id"]?.jsonPrimitive?.content
            ?: throw Exception("No playback_id")
        // A missing or non-integer expires_in falls back to 3600 seconds.
        val expiresInText = jObj["expires_in"]?.jsonPrimitive?.content ?: "3600"
        val expiresIn = try {
            expiresInText.toInt()
        } catch (e: Exception) {
            3600
        }
        // Cache for 80% of token life — expiresIn is seconds from edge fn — refresh before real expiry.
        val ttlMs = (expiresIn * 0.8 * 1_000L).toLong()
        // With expiresIn of 3600 the entry lives 3600 × 0.8 × 1000 = 2,880,000 ms, which is 48
        // minutes.
        responseCache[eventId] = Triple(
            token,
            playbackId,
            System.currentTimeMillis() + ttlMs
        )

        Result.success(PlaybackTokenResult(token, playbackId, expiresIn))
    } catch (e: Exception) {
        // Every failure, whether thrown by HTTP, parsing or the missing-field checks, ends here as
        // Result.failure and is never rethrown.
        AppLogger.i("SupabaseRepository", "getPlaybackToken failed", e)
        Result.failure(e)
    }
}
