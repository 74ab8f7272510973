/*
 * Asks the manage-events edge function to delete the game film for one event and returns
 * Result.success(Unit) or a failure that holds the exception. The request is posted once. On HTTP
 * 401 or 403, stored credentials are used to log in again and the same body is posted a second
 * time. Whichever response is used goes through checkResponse and is then parsed as a JSON object;
 * if it has an "error" field, that field becomes the thrown exception. Every exception is caught
 * at the end, recorded in Sentry and wrapped in Result.failure.
 */
package app.repository

import app.repository.ErrorLogger.BreadcrumbFactory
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

internal suspend fun SupabaseRepository.deleteGameFilmCall(eventId: String): Result<Unit> {
    val edgeName = "manage-events"
    return try {
        // The organization id comes from the session override when one is set and otherwise from a
        // fixed id. This single body object is reused unchanged for the retry.
        val body = ManageEventRequest(
            action = "delete_game_film",
            organization_id = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f",
            event_id = eventId
        )
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: $edgeName"
            level = SentryLevel.INFO
        })
        val response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$edgeName") {
            contentType(ContentType.Application.Json)
            // appendEdgeHeaders is called inside each request builder, so it runs again when the
            // retry is built.
            headers { appendEdgeHeaders() }
            setBody<Any>(body)
        }
        // On 401/403 the session is refreshed once and the call is repeated
        if (response.status.value in listOf(401, 403)) {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Auth expired for $edgeName (HTTP ${response.status.value}), refreshing token"
                level = SentryLevel.WARNING
            })
            // Only one re-login is attempted. The retried response goes through checkResponse and
            // then its "error" field; a repeated 401/403 is not retried again.
            val reloggedIn = authRepository.reloginWithStoredCredentials()
            if (reloggedIn) {
                val retryResponse = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$edgeName") {
                    contentType(ContentType.Application.Json)
                    headers { appendEdgeHeaders() }
                    setBody<Any>(body)
                }
                checkResponse(retryResponse, edgeName)
                val text = retryResponse.body<String>()
                val json = lazyClient.parseToJsonElement(text).jsonObject
                // A string error such as "not found" becomes the exception message as plain text,
                // while an object or array error is turned into its JSON text. A JSON null is also
                // a JsonPrimitive, so "error": null still throws, with the message "null".
                val error = json["error"]?.let { if (it is JsonPrimitive) it.content else it.toString() }
                if (error != null) throw Exception(error)
            } else {
                // A failed relogin is reported here as a Sentry message. The exception thrown next
                // is then caught below and captured a second time.
                Sentry.captureMessage("Session expired during edge function call: $edgeName")
                throw Exception("Session expired. Please sign in again.")
            }
        } else {
            checkResponse(response, edgeName)
            val text = response.body<String>()
            val json = lazyClient.parseToJsonElement(text).jsonObject
            val error = json["error"]?.let { if (it is JsonPrimitive) it.content else it.toString() }
            if (error != null) throw Exception(error)
        }
        Result.success(Unit)
    } catch (e: Exception) {
        // The failure path adds its own breadcrumb with the event id and captures the exception,
        // whether it came from the network, checkResponse, JSON parsing or an "error" field.
        Sentry.addBreadcrumb(BreadcrumbFactory.forCategory("repository.events").apply {
            message = "deleteGameFilm failed: eventId=$eventId"
            level = SentryLevel.ERROR
        })
        Sentry.captureException(e)
        Result.failure(e)
    }
}
