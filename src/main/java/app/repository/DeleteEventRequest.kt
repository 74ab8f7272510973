/*
 * Deletes an event by posting a delete action to the manage-events edge function, retrying once
 * after a session refresh when the first call is rejected with 401 or 403. The reply is parsed as
 * JSON, and a top-level error field is turned into a thrown exception. Every failure is reported
 * to Sentry and returned as Result.failure rather than thrown. The public fetchSingleOmega only
 * forwards to the private deleteEvent.
 */
package app.repository

import app.stream.StreamSession
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

private suspend fun EdgeFunctionClient.deleteEvent(eventId: String): Result<Unit> {
    return try {
        // The organization comes from the session override when one is set; otherwise a fixed id
        // is sent.
        val request = ManageEventRequest(
            action = "delete",
            organization_id = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f",
            event_id = eventId,
        )
        val functionName = "manage-events"
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: manage-events"
            level = SentryLevel.INFO
        })
        val response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-events") {
            contentType(ContentType.Application.Json)
            headers {
                append("apikey", AppConfig.SUPABASE_ANON_KEY)
                append(HttpHeaders.Authorization, "Bearer ${authRepository.accessToken}")
            }
            setBody<Any>(request)
        }

        // On 401/403 refresh the session once and retry the call with the new token.
        val body: String = if (response.status.value in listOf(401, 403)) {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                level = SentryLevel.WARNING
            })
            // A failed refresh throws into the catch below, so the caller gets Result.failure
            // carrying the sign-in message.
            if (!authRepository.refreshSession()) {
                Sentry.captureMessage("Session expired during edge function call: $functionName")
                throw Exception("Session expired. Please sign in again.")
            }
            // The retry reads authRepository.accessToken again, so it carries the token stored by
            // the refresh. Its response goes through checkResponse with no further retry, so a
            // second 401 is not refreshed again.
            httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                contentType(ContentType.Application.Json)
                headers {
                    append("apikey", AppConfig.SUPABASE_ANON_KEY)
                    append(HttpHeaders.Authorization, "Bearer ${authRepository.accessToken}")
                }
                setBody<Any>(request)
            }.also { checkResponse(it, functionName) }.body()
        } else {
            checkResponse(response, functionName)
            response.body()
        }

        val json = lazyClient.parseToJsonElement(body).jsonObject
        // A string error such as "not found" is taken unquoted, while an object or array error
        // keeps its JSON text. Any present error value fails the delete.
        val error = json["error"]?.let { if (it is JsonPrimitive) it.content else it.toString() }
        if (error != null) throw Exception(error)

        Result.success(Unit)
    } catch (t: Exception) {
        val bc = ErrorLogger.breadcrumb("repository.events")
        bc.message = "deleteEvent failed: eventId=$eventId"
        bc.level = SentryLevel.ERROR
        Sentry.addBreadcrumb(bc)
        Sentry.captureException(t)
        Result.failure(t)
    }
}

/** Deletes the event (manage-events delete). */
@JvmName("fetchSingleOmega")
suspend fun EdgeFunctionClient.fetchSingleOmega(eventId: String): Result<Unit> = deleteEvent(eventId)
