/*
 * Fetches the attendance records for one event. It posts a "get_attendance" action to the
 * manage-events edge function and decodes the "attendance" array from the JSON reply. The
 * repository supplies the HTTP client, the auth headers, response validation, error-message
 * extraction and the JSON parser, and this class only puts those steps in order. On a 401 or 403
 * it refreshes the session once and repeats the same request. Any exception along the way is
 * recorded in Sentry and returned as a failed Result instead of being thrown.
 */
package app.repository

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.EventAttendance

class AttendanceFetcher(
    private val repository: SupabaseRepository,
    private val eventId: String,
) {
    /**
     * Each call makes at most two requests. A second 401 or 403 after the refresh is not refreshed
     * again and goes straight to validateResponse.
     */
    suspend fun fetch(): Result<List<EventAttendance>> = try {
        val function = "manage-events"
        val body = mapOf("action" to "get_attendance", "event_id" to eventId)
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: $function"
                level = SentryLevel.INFO
            },
        )
        val response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$function") {
            contentType(ContentType.Application.Json)
            // The headers are built inside the request builder, so the repeated request picks up
            // the credentials that refreshSession has just renewed.
            headers { repository.appendAuthHeaders(this) }
            setBody<Any>(body)
        }
        // Expired credentials get a single retry after the session is refreshed
        val responseBody = if (response.status.value in listOf(401, 403)) {
            Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    category = "edge_function"
                    message = "Auth expired for $function (HTTP ${response.status.value}), refreshing token"
                    level = SentryLevel.WARNING
                },
            )
            if (!repository.sessionRefresher.refreshSession()) {
                Sentry.captureMessage("Session expired during edge function call: $function")
                throw Exception("Session expired. Please sign in again.")
            }
            repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$function") {
                contentType(ContentType.Application.Json)
                headers { repository.appendAuthHeaders(this) }
                setBody<Any?>(body)
            }.also { repository.validateResponse(it, function) }.body<String>()
        } else {
            repository.validateResponse(response, function)
            response.body<String>()
        }
        val json = repository.lazyClient.parseToJsonElement(responseBody).jsonObject
        // A body that parses correctly but carries an error message is still turned into a failure
        // here.
        repository.extractErrorMessage(json)?.let { throw Exception(it) }
        // A missing "attendance" key gives an empty list, not a failure. A key whose value is not
        // an array throws, and the catch below turns that into a failed Result.
        val attendance = json["attendance"]?.let { attendanceElement ->
            repository.lazyClient.decodeFromJsonElement(
                ListSerializer(EventAttendance.serializer()),
                attendanceElement.jsonArray,
            )
        } ?: emptyList()
        Result.success(attendance)
    } catch (e: Exception) {
        ErrorLogger.breadcrumbs.create("repository.attendance").apply {
            message = "fetchAttendance failed: eventId=$eventId"
            level = SentryLevel.ERROR
        }.also { Sentry.addBreadcrumb(it) }
        Sentry.captureException(e)
        Result.failure(e)
    }
}
