/*
 * Extension on AuthRepository that posts a password-reset request for an email and reports the
 * outcome as a Result.
 */
package app.repository

import android.util.Log
import app.stream.StreamSession
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun AuthRepository.resetPassword(email: String): Result<Unit> {
    return try {
        val resp = httpClient.post("${BuildConfig.SUPABASE_URL}/api/auth/reset-password") {
            contentType(ContentType.Application.Json)
            val cleanEmail = email.lowercase().trim()
            // Falls back to the default organization when the session has no override.
            val orgId = StreamSession.getSessionOrgOverride()
                ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
            setBody(mapOf("email" to cleanEmail, "orgId" to orgId))
        }
        val code = resp.status.value
        // Any status outside 200 to 299, such as 404, becomes a failure whose message is the
        // body's "error" string, or a fixed text if none.
        if (code !in 200..299) {
            val json = Json { ignoreUnknownKeys = true }
            // runCatching turns an unreadable or non-object body into null instead of throwing.
            val errBody = runCatching { json.parseToJsonElement(resp.body<String>()).jsonObject["error"]?.jsonPrimitive?.content }.getOrNull()
            Log.e("AuthRepository", "reset-password failed: HTTP $code ${errBody ?: ""}")
            return Result.failure(Exception(errBody ?: "Failed to send reset email"))
        }
        Result.success(Unit)
    } catch (e: Exception) {
        Log.e("AuthRepository", "reset-password threw: ${e.message}")
        Result.failure(e)
    }
}
