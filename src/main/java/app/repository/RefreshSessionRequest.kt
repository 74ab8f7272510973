/*
 * Exchanges a refresh token for new tokens through the auth endpoint's refresh_token grant. On
 * success it stores the new access token with the returned refresh token, or with the old one when
 * none comes back, and returns true. Otherwise it logs up to 200 characters of the reply and
 * returns false.
 */
package app.repository

import android.util.Log
import kotlinx.serialization.json.Json
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun AuthRepository.refreshSessionRequest(tx: String): Boolean {
    val response = httpClient.post("${BuildConfig.SUPABASE_URL}/auth/v1/token?grant_type=refresh_token") {
        contentType(ContentType.Application.Json)
        headers { append("apikey", AppConfig.SUPABASE_ANON_KEY) }
        setBody(mapOf("refresh_token" to tx))
    }

    val text: String = response.body()
    // The body is parsed whatever the status, so a reply that is not a JSON object throws out of
    // this function instead of returning false.
    val json = Json { ignoreUnknownKeys = true }.parseToJsonElement(text).jsonObject
    val newAccess = json["access_token"]?.jsonPrimitive?.content
    val newRefresh = json["refresh_token"]?.jsonPrimitive?.content

    if (newAccess != null) {
        // userId is passed through unchanged, so only the tokens rotate.
        storeTokens(newAccess, newRefresh ?: tx, userId)
        Log.i("AuthRepository", "[auth/refresh] grant ok — token rotated")
        return true
    }

    Log.w("AuthRepository", "[auth/refresh] grant returned no access_token: ${text.take(200)}")
    // Only a 4xx rejection of the grant ends the session; any other failure just returns false.
    if (response.status.value in 400..499) clearAndEmitExpired("refresh_grant_${response.status.value}")
    return false
}
