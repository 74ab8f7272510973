/*
 * Sends a report_message action to the manage-chat edge function and returns the outcome as a
 * Result<Unit>. An HTTP 401 or 403 triggers one relogin from stored credentials, followed by a
 * single retry of the same body. Any other status goes straight to checkResponse. Every exception,
 * including the session-expired one thrown here, is logged and returned as a failure rather than
 * propagated.
 */
package app.repository

import app.stream.StreamSession
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

suspend fun EdgeFunctionClient.reportMessage(messageId: String): Result<Unit> {
    return try {
        val actualFunctionName = "manage-chat"
        // organization_id uses the session override when one is set, and otherwise a fixed id.
        val body = mapOf(
            "action" to "report_message",
            "organization_id" to (StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"),
            "message_id" to messageId,
            "reason" to "Inappropriate content"
        )

        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: $actualFunctionName"
                level = SentryLevel.INFO
            }
        )
        // response is a var so that the retry below can replace it before the body is read.
        var response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-chat") {
            contentType(ContentType.Application.Json)
            headers { appendAuthHeaders(this) }
            setBody<Any>(body)
        }
        when (response.status.value) {
            401, 403 -> {
                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        category = "edge_function"
                        message = "Auth expired for $actualFunctionName (HTTP ${response.status.value}), refreshing token"
                        level = SentryLevel.WARNING
                    }
                )
                // If relogin fails, the call throws and the catch turns it into a failure; if it
                // succeeds, the retried response goes to checkResponse with no further relogin.
                val refreshed = authRepository.reloginWithStoredCredentials()
                if (refreshed) {
                    // Retry once with the refreshed session
                    response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$actualFunctionName") {
                        contentType(ContentType.Application.Json)
                        headers { appendAuthHeaders(this) }
                        setBody<Any>(body)
                    }
                    checkResponse(response, actualFunctionName)
                } else {
                    Sentry.captureMessage("Session expired during edge function call: $actualFunctionName")
                    throw Exception("Session expired. Please sign in again.")
                }
            }
            else -> checkResponse(response, actualFunctionName)
        }
        // The body is read and discarded, because success carries no data.
        response.body<String>()
        Result.success(Unit)
    } catch (e: Exception) {
        // The error is logged under the SupabaseRepository tag before it is wrapped as a failure.
        ErrorLogger.logFailure<Unit>("SupabaseRepository", "reportMessage failed", e, e, e)
        return Result.failure(e)
    }
}
