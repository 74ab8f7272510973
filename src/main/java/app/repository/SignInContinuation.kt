/*
 * Signs in by POSTing JSON credentials to the signin path under BuildConfig.SUPABASE_URL, then
 * hands the raw body and HTTP status to parseAuthResponse. Any exception is logged, sent to Sentry
 * and returned as Result.failure.
 */
package app.repository

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import tv.privelor.appspace.data.model.AuthSignInRequest

suspend fun signInContinuation(repository: AuthRepository, org: String, email: String, password: String): Result<AuthResult> {
    return try {
        val httpResponse = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/api/auth/signin") {
            contentType(ContentType.Application.Json)
            // The email is lowercased and trimmed before sending, while password and org are sent
            // unchanged.
            setBody(AuthSignInRequest(email.lowercase().trim(), password, org))
        }
        val raw = httpResponse.body<String>()
        val status = httpResponse.status.value
        repository.parseAuthResponse(raw, status)
    } catch (e: Exception) {
        android.util.Log.e("AuthRepository", "signIn failed (org=$org)", e)
        io.sentry.Sentry.captureException(e)
        Result.failure(e)
    }
}
