/*
 * Saves one roster member's attendance status for an event by posting a save_attendance action to
 * the manage-user edge function, with Sentry breadcrumbs at each stage. A 401 or 403 reply
 * triggers a single relogin with stored credentials and one retry. Any other status goes straight
 * to checkResponse. The reply is then parsed as JSON, and an error message inside it also becomes
 * a failure.
 */
package app.repository

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.json.jsonObject

/**
 * Because this is a getter, the URL is rebuilt from BuildConfig on each access; the trailing slash
 * lets a function name be appended directly.
 */
private val FUNCTION_URL get() = "${BuildConfig.SUPABASE_URL}/functions/v1/"

suspend fun saveAttendanceCall(
    repository: SupabaseRepository,
    organizationId: String,
    eventId: String,
    rosterId: String,
    status: String
): Result<Unit> {
    val functionName = "manage-user"
    return try {
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "repository.attendance"
            message = "saveAttendance: eventId=$eventId, rosterId=$rosterId, status=$status"
            level = SentryLevel.INFO
        })
        val body = mapOf(
            "action" to "save_attendance",
            "organization_id" to organizationId,
            "event_id" to eventId,
            "roster_id" to rosterId,
            "status" to status,
        )
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: $functionName"
            level = SentryLevel.INFO
        })
        val response: HttpResponse = repository.httpClient.post("$FUNCTION_URL$functionName") {
            contentType(ContentType.Application.Json)
            headers { repository.appendAuthHeaders(this) }
            setBody<Any>(body)
        }

        // On an expired session the token is refreshed once and the call repeated.
        val responseText = if (response.status.value == 401 || response.status.value == 403) {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                level = SentryLevel.WARNING
            })
            // A false result ends the call with a session-expired failure and no retry. Only one
            // refresh is attempted, so a 401 on the retry goes to checkResponse instead of
            // refreshing again.
            val refreshed = repository.authRepository.reloginWithStoredCredentials()
            if (!refreshed) {
                Sentry.captureMessage("Session expired during edge function call: $functionName")
                throw Exception("Session expired. Please sign in again.")
            }
            // The retry sends the same body once more, with the renewed session's auth header.
            val retry: HttpResponse = repository.httpClient.post("$FUNCTION_URL$functionName") {
                contentType(ContentType.Application.Json)
                headers { repository.appendAuthHeaders(this) }
                setBody<Any?>(body)
            }
            repository.checkResponse(retry, functionName)
            retry.body<String>()
        } else {
            repository.checkResponse(response, functionName)
            response.body<String>()
        }

        // Even after the HTTP checks, a non-null message in the reply's JSON is thrown as an
        // exception and turns into a failure. A reply that is not a JSON object also throws.
        val message = repository.extractErrorMessage(
            repository.lazyClient.parseToJsonElement(responseText).jsonObject
        )
        if (message != null) throw Exception(message)
        Result.success(Unit)
    } catch (e: Exception) {
        // This breadcrumb is added before captureException, so the event, roster and status values
        // travel with the captured error.
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "repository.attendance"
            message = "saveAttendance failed: eventId=$eventId, rosterId=$rosterId, status=$status"
            level = SentryLevel.ERROR
        })
        Sentry.captureException(e)
        Result.failure(e)
    }
}
