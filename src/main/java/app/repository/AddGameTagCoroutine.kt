/*
 * Sends an "add_tag" request to the manage-film edge function and turns the JSON reply into a
 * GameTag wrapped in a Result. The constructor fixes the tag fields and an optional flow. run
 * builds one request and posts it. On a 401 or 403 it refreshes the session and posts the same
 * request once more. When a flow is given, flow headers are added and the call is bracketed by the
 * session tracker's start and end logs. Exceptions raised along the way are logged to Sentry and
 * returned as a failure instead of being rethrown.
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
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import app.auth2.StreamAction
import app.auth2.applyFlowHeaders
import app.repository.AppLogger
import app.stream.StreamSession
import tv.privelor.appspace.data.model.GameTag

/**
 * Holds the fields for one tag; a null value, note, source or weight goes into the request
 * unchanged.
 */
class AddGameTagCoroutine(
    private val eventId: String,
    private val tagType: String,
    private val tagValue: String?,
    private val tagNote: String?,
    private val tagSource: String?,
    private val tagWeight: Double?,
    private val filmFlow: StreamAction?,
    private val repository: EdgeFunctionClient
) {
    /**
     * Returns success only when the reply is a JSON object with no "error" key and a "tag" element
     * that decodes as a GameTag.
     */
    suspend fun run(): Result<GameTag> {
        return try {
            // The session org override takes precedence; otherwise a fixed org id is used, so the
            // request always carries an org.
            val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
            val request = ManageFilmRequest(
                "add_tag",
                orgId,
                eventId,
                tagType,
                tagValue,
                tagNote,
                tagSource,
                tagWeight
            )

            val functionName = "manage-film"
            // Both branches produce the raw body string; the flow branch differs only by adding
            // flow headers and tracker logging.
            val responseBody: String = if (filmFlow != null) {
                // logStart comes before the call and logEnd sits in finally, so each start is
                // paired with an end even when the post or refresh throws.
                repository.sessionTracker.logStart(filmFlow)
                try {
                    Sentry.addBreadcrumb(Breadcrumb().apply {
                        category = "edge_function"
                        message = "Calling edge function: $functionName (flow=${filmFlow.name})"
                        level = SentryLevel.INFO
                    })
                    val response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                        applyFlowHeaders(filmFlow)
                        contentType(ContentType.Application.Json)
                        headers { repository.appendAuthHeaders(this) }
                        setBody<Any>(request)
                    }
                    // Expired session: refresh the token and retry once
                    if (response.status.value in listOf(401, 403)) {
                        // If the refresh fails, the thrown exception reaches the outer catch and
                        // becomes Result.failure.
                        if (!repository.authManager.refreshSession()) {
                            Sentry.captureMessage("Session expired during edge function call: $functionName")
                            throw Exception("Session expired. Please sign in again.")
                        }
                        // The retry happens only once: a second 401 or 403 goes to ensureSuccess
                        // instead of another refresh. The auth headers are appended again for this
                        // second request.
                        repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                            applyFlowHeaders(filmFlow)
                            contentType(ContentType.Application.Json)
                            headers { repository.appendAuthHeaders(this) }
                            setBody<Any>(request)
                        }.also { repository.ensureSuccess(it, functionName) }.body<String>()
                    } else {
                        repository.ensureSuccess(response, functionName)
                        response.body<String>()
                    }
                } finally {
                    repository.sessionTracker.logEnd(filmFlow)
                }
            } else {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Calling edge function: $functionName"
                    level = SentryLevel.INFO
                })
                val response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                    contentType(ContentType.Application.Json)
                    headers { repository.appendAuthHeaders(this) }
                    setBody<Any>(request)
                }
                // Expired session: refresh the token and retry once
                if (response.status.value in listOf(401, 403)) {
                    // Only the branch without a flow records this warning breadcrumb before
                    // refreshing.
                    Sentry.addBreadcrumb(Breadcrumb().apply {
                        category = "edge_function"
                        message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                        level = SentryLevel.WARNING
                    })
                    if (!repository.authManager.refreshSession()) {
                        Sentry.captureMessage("Session expired during edge function call: $functionName")
                        throw Exception("Session expired. Please sign in again.")
                    }
                    repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                        contentType(ContentType.Application.Json)
                        headers { repository.appendAuthHeaders(this) }
                        setBody<Any>(request)
                    }.also { repository.ensureSuccess(it, functionName) }.body<String>()
                } else {
                    repository.ensureSuccess(response, functionName)
                    response.body<String>()
                }
            }

            // A body that is not a JSON object throws here, and the catch turns that into a
            // failure.
            val obj = repository.lazyClient.parseToJsonElement(responseBody).jsonObject

            // Check for error
            val error = obj["error"]?.let { if (it is JsonPrimitive) it.content else it.toString() }
            // An "error" key that is present, even as JSON null, yields a non-null string here, so
            // any such key fails the call. Object or array errors use their JSON text as the
            // message.
            if (error != null) {
                throw Exception(error)
            }

            // Extract tag
            val tagElement = obj["tag"] ?: throw Exception("No tag in response")
            // A missing "tag", or one that doesn't match GameTag's shape, also ends in the catch.
            Result.success(repository.lazyClient.decodeFromJsonElement(GameTag.serializer(), tagElement))

        } catch (e: Exception) {
            // The breadcrumb records only eventId and tagType, not the tag value or note.
            AppLogger.breadcrumb("repository.film").apply {
                message = "addGameTag failed: eventId=$eventId, tagType=$tagType"
                level = SentryLevel.ERROR
            }.let { Sentry.addBreadcrumb(it) }
            Sentry.captureException(e)
            Result.failure(e)
        }
    }
}
