/*
 * Extension on SupabaseRepository that posts an invite to the server API with the caller's bearer
 * token and returns the decoded SendInviteResponse. A missing sign-in, a network or decode error,
 * and a reply with an error field all come back as Result.failure, and thrown exceptions are also
 * logged and sent to Sentry.
 */
package app.repository

import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Sentry
import app.auth2.StreamAction
import app.auth2.tagFlow

/**
 * Send an invite via the server-side /api/invite/send endpoint.
 */
suspend fun SupabaseRepository.sendInvite(
    organizationId: String,
    email: String,
    role: String,
    message: String,
    teamIds: List<String>
): Result<SendInviteResponse> {
    return try {
        // Without a token nothing is sent, and the exception goes to the catch below.
        val token = authRepository.accessToken ?: throw Exception("Not signed in")
        val url = "${AuthConfig.API_BASE_URL}/api/invite/send"

        val response = httpClient.post(url) {
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer $token")
            tagFlow(StreamAction.INVITE)
            // Only the first entry of teamIds is sent, or an empty string when the list is empty.
            // invited_by comes from authRepository.userId.
            setBody(
                SendInviteBody(
                    org_id = organizationId,
                    team_id = teamIds.firstOrNull().orEmpty(),
                    email = email,
                    role = role,
                    invited_by = authRepository.userId,
                )
            )
        }

        // The HTTP status is not checked here, so the outcome depends on the decoded error field.
        val result = response.body<SendInviteResponse>()
        if (result.error != null) {
            Result.failure(Exception(result.error))
        } else {
            Result.success(result)
        }
    } catch (e: Exception) {
        Log.e("SupabaseRepository", "sendInvite failed", e)
        Sentry.captureException(e)
        Result.failure(e)
    }
}
