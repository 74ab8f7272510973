/*
 * Sends a profile name update to the manage-user Edge Function and reports the outcome as a
 * Result. Names are trimmed and checked before any network work is done. A 401 or 403 response
 * triggers one re-login with stored credentials and a single retry. If the re-login fails, the
 * result is a session-expired error. Every exception inside the request block is logged, sent to
 * Sentry and returned as a failure.
 */
package app.repository

import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * Update the current user's profile name via the manage-user Edge Function.
 */
suspend fun updateProfileName(
    client: SupabaseRepository,
    firstName: String,
    lastName: String,
    organizationId: String
): Result<Unit> {
    val trimmedFirstName = firstName.trim()
    val trimmedLastName = lastName.trim()
    // A name made only of spaces trims to empty, so it fails here with no request and no Sentry
    // report.
    if (trimmedFirstName.isEmpty() || trimmedLastName.isEmpty()) {
        return Result.failure(Exception("First and last name are required"))
    }

    return try {
        val body = mapOf(
            "action" to "update_profile",
            "organization_id" to organizationId,
            "first_name" to trimmedFirstName,
            "last_name" to trimmedLastName
        )

        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: manage-user"
            level = SentryLevel.INFO
        })

        val response = client.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-user") {
            contentType(ContentType.Application.Json)
            // authHeaders() is called again in the retry rather than reused, so the retry's
            // headers are read after the re-login.
            headers { appendAll(client.authHeaders()) }
            setBody<Any>(body)
        }

        if (response.status.value == 401 || response.status.value == 403) {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Auth expired for manage-user (HTTP ${response.status.value}), refreshing token"
                level = SentryLevel.WARNING
            })

            // Only one refresh is attempted; a second 401 or 403 on the retry is left to
            // checkResponse.
            val refreshed = client.authRepository.reloginWithStoredCredentials()
            if (!refreshed) {
                val error = Exception("Session expired. Please sign in again.")
                Sentry.captureMessage("Session expired during edge function call: manage-user")
                throw error
            }

            // Retry once with the refreshed session
            val retryResponse = client.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-user") {
                contentType(ContentType.Application.Json)
                headers { appendAll(client.authHeaders()) }
                setBody<Any?>(body)
            }
            // The retry goes through the same status check as a first-try response.
            client.checkResponse(retryResponse, "manage-user")
            retryResponse.body<String>()
        } else {
            client.checkResponse(response, "manage-user")
            response.body<String>()
        }

        // Reaching this line means checkResponse accepted whichever response was used.
        Result.success(Unit)
    } catch (e: Exception) {
        Log.e("SupabaseRepository", "updateProfileName failed", e)
        Sentry.captureException(e)
        Result.failure(e)
    }
}
