/*
 * Sends a play beacon for one reel to the site API as a JSON object with a reel_id field. A
 * non-2xx status and a thrown exception are both logged as warnings and returned as failed
 * Results, so nothing propagates to the caller.
 */
package app.repository

import android.util.Log

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun PublicFeedClient.reportReelPlay(reelId: String): Result<Unit> {
    return try {
        val response = httpClient.post("${AuthConfig.API_BASE_URL}/api/site/reel-play") {
            contentType(ContentType.Application.Json)
            setBody(
                buildJsonObject {
                    put("reel_id", reelId)
                }.toString()
            )
        }
        // For example, a 204 returns success, while a 404 returns a failure whose message includes
        // the status.
        if (response.status.value in 200..299) {
            Result.success(Unit)
        } else {
            val msg = "reel-play beacon failed (HTTP ${response.status.value})"
            Log.w("GuestFeedRepository", msg)
            Result.failure(Exception(msg))
        }
    } catch (e: Exception) {
        Log.w("GuestFeedRepository", "reportReelPlay failed: reelId=$reelId", e)
        Result.failure(e)
    }
}
