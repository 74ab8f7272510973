/*
 * Updates a team event through the manage-events edge function and decodes the event it returns.
 * updateEventCall builds one request and posts it. On a 401 or 403 it logs in again with stored
 * credentials and posts the same payload once more. parseUpdateEventBody turns either response
 * into a TeamEvent or an exception. Any exception, including a failed re-login, leaves an error
 * breadcrumb, is captured and comes back as Result.failure.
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
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.TeamEvent
import java.util.TimeZone

internal suspend fun SupabaseRepository.updateEventCall(
    eventId: String,
    title: String?,
    description: String?,
    location: String?,
    startsAt: String?,
    endsAt: String?,
    recurrence: String?,
    color: String?,
    notes: String?,
    allDay: Boolean?,
    reminderMinutes: Int?,
    visibility: String?,
    status: String?,
    isPublic: Boolean?,
): Result<TeamEvent> {
    return try {
        // When no session override is set, a fixed organization id is used.
        val orgId = StreamSession.getSessionOrgOverride()
            ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"

        // The payload is built once and reused unchanged if the request is retried after
        // reauthentication.
        // The parameters in order: title, opponent, start, end, location, address, uniform, notes,
        // pay-per-view on and its price, the streamer, the scorer and the public flag.
        val payload = ManageEventRequest(
            action = "update",
            organization_id = orgId,
            event_id = eventId,
            title = title,
            away_team_name = description,
            start_time = location,
            end_time = startsAt,
            location = endsAt,
            location_address = recurrence,
            uniform = color,
            notes = notes,
            ppv_enabled = allDay,
            ppv_price_cents = reminderMinutes,
            streamer_user_id = visibility,
            scorer_user_id = status,
            is_public = isPublic,
            client_timezone = TimeZone.getDefault().id,
        )

        // The breadcrumb is added before the call, so an error captured later carries this call in
        // its trail.
        Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: manage-events"
            level = SentryLevel.INFO
        }.also(Sentry::addBreadcrumb)
        // The request body is sent with the generic body type Any
        val response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-events") {
            contentType(ContentType.Application.Json)
            headers { authHeaders() }
            setBody<Any>(payload)
        }

        // Handle expired token
        if (response.status.value == 401 || response.status.value == 403) {
            Breadcrumb().apply {
                category = "edge_function"
                message = "Auth expired for manage-events (HTTP ${response.status.value}), refreshing token"
                level = SentryLevel.WARNING
            }.also(Sentry::addBreadcrumb)
            // If the re-login fails, the thrown exception reaches the catch below, so the caller
            // gets Result.failure with the session-expired message.
            val refreshed = authManager.reloginWithStoredCredentials()
            if (!refreshed) {
                Sentry.captureMessage("Session expired during edge function call: manage-events")
                throw Exception("Session expired. Please sign in again.")
            }
            // Only one retry is made. Its body goes straight to parseUpdateEventBody, where an
            // error field or a missing event becomes an exception.
            val retryResponse = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-events") {
                contentType(ContentType.Application.Json)
                headers { authHeaders() }
                setBody<Any?>(payload)
            }
            val body = retryResponse.body<String>()
            // This return is inside try, so exceptions from parsing still reach the catch.
            return parseUpdateEventBody(body)
        }

        // checkEdgeFunctionResponse runs only for responses other than 401 and 403, before the
        // body is read.
        checkEdgeFunctionResponse(response, "manage-events")
        val body = response.body<String>()
        parseUpdateEventBody(body)
    } catch (e: Exception) {
        // The event id is recorded so the failed update can be traced next to the captured
        // exception.
        ErrorLogger.breadcrumb("repository.events").apply {
            setMessage("updateEvent failed: eventId=$eventId")
            level = SentryLevel.ERROR
        }.also(Sentry::addBreadcrumb)
        Sentry.captureException(e)
        Result.failure(e)
    }
}

/**
 * An error field takes precedence over any event. A string error becomes the message as is, and
 * any other JSON value becomes its JSON text, e.g. {"error":{"code":1}} throws with message
 * {"code":1}. Without an error, the event object is decoded with TeamEvent's serializer, and a
 * missing event throws. Decode failures go up to the caller's catch.
 */
private fun SupabaseRepository.parseUpdateEventBody(body: String): Result<TeamEvent> {
    val root = json.parseToJsonElement(body).jsonObject
    val error = root["error"]?.let { if (it is JsonPrimitive) it.content else it.toString() }
    if (error != null) throw Exception(error)

    val eventEl = root["event"] ?: throw Exception("No event in response")
    val event = json.decodeFromJsonElement(TeamEvent.serializer(), eventEl)
    return Result.success(event)
}
