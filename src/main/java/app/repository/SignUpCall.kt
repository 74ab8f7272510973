/*
 * Registers a new account by posting the sign-up details as JSON to the auth signup endpoint. It
 * passes the raw body and the HTTP status to the repository's parseAuthResponse, which builds the
 * Result. Exceptions are logged and returned as a failure instead of being thrown.
 */
package app.repository

import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Sentry
import tv.privelor.appspace.data.model.AuthSignUpRequest

class SignUpCall(
    private val repository: AuthRepository,
    private val organization: String,
    private val email: String,
    private val password: String,
    private val firstName: String,
    private val lastName: String,
    private val displayName: String?,
) {
    suspend fun call(): Result<AuthResult> = try {
        val response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/api/auth/signup") {
            contentType(ContentType.Application.Json)
            // The email is lowercased and trimmed before sending. A blank display name is sent as
            // null, so the server never receives an empty one.
            setBody(
                AuthSignUpRequest(
                    email = email.lowercase().trim(),
                    password = password,
                    orgId = organization,
                    firstName = firstName,
                    lastName = lastName,
                    displayName = displayName?.ifBlank { null },
                ),
            )
        }
        val body = response.body<String>()
        repository.parseAuthResponse(body, response.status.value)
    } catch (e: Exception) {
        Log.e("AuthRepository", "signUp failed (org=$organization)", e)
        Sentry.captureException(e)
        Result.failure(e)
    }
}
