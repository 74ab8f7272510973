/*
 * Fetches one event's film context from a backend edge function and turns the outcome into a
 * Result. A request is built once and posted either on a flow-tagged path bracketed by the session
 * tracker or on a plain path. On either path, a 401 or 403 triggers a re-login with stored
 * credentials followed by one repeated post. The response text is parsed as JSON, where a
 * top-level "error" field becomes an exception and anything else decodes to FilmContext. Every
 * exception raised along the way is logged to Sentry with the event id and returned as a failure
 * rather than thrown.
 */
package app.repository

import app.auth2.FlowKinds
import app.auth2.StreamAction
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
import tv.privelor.appspace.data.model.FilmContext

/**
 * Loads the film context of a single event through the `manage-film` edge function
 * (`get_event_context`). Failures are reported to Sentry and returned as `Result.failure`.
 */
internal suspend fun EventFilmContextFetch(
    eventId: String,
    flow: StreamAction?,
    repository: EdgeFunctionClient,
): Result<FilmContext> {
    return try {
        // The body's organization comes from StreamSession.sessionOrgOverride when it is set, else
        // from a fixed literal ID. It is set separately from the x-org header, which
        // authRepository supplies on each post.
        val request =
            ManageFilmRequest(
                action = "get_event_context",
                organizationId =
                    StreamSession.sessionOrgOverride
                        ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f",
                eventId = eventId,
            )
        // functionName builds the retry URLs and the messages, while the first post in each branch
        // spells the same path literally, so a rename must touch both places.
        val functionName = "manage-film"
        // Both branches yield the raw response text, and JSON parsing happens only after the
        // branch completes.
        val body: String =
            if (flow != null) {
                // A flow-tagged call is bracketed by the session tracker, whatever its outcome.
                repository.sessionTracker.start(flow)
                // finish in the finally block runs whether the post returns, checkResponse throws,
                // or the re-login fails.
                try {
                    Sentry.addBreadcrumb(
                        Breadcrumb().apply {
                            category = "edge_function"
                            setMessage("Calling edge function: manage-film (flow=${flow.tag})")
                            level = SentryLevel.INFO
                        },
                    )
                    val response =
                        repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-film") {
                            // Tagging is applied to the builder of both the first post and the
                            // retry, so a retried call carries the same flow tag.
                            FlowKinds.tagRequest(this, flow)
                            contentType(ContentType.Application.Json)
                            headers {
                                // The header is read when each request is built, so the retry
                                // picks up whatever organization is active after the re-login.
                                append("x-org", repository.authRepository.getActiveOrganizationId())
                            }
                            setBody<Any>(request)
                        }

                    // A 401 or 403 allows one re-login and exactly one retry. The retry's result
                    // goes through checkResponse and never triggers another re-login.
                    if (response.status.value == 401 || response.status.value == 403) {
                        // This exception is caught by the outer catch, so a failed re-login
                        // reaches Sentry twice (as a message and as an exception) and ends as
                        // Result.failure.
                        if (!repository.authRepository.reloginWithStoredCredentials()) {
                            Sentry.captureMessage("Session expired during edge function call: $functionName")
                            throw Exception("Session expired. Please sign in again.")
                        }
                        repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                            FlowKinds.tagRequest(this, flow)
                            contentType(ContentType.Application.Json)
                            headers {
                                append("x-org", repository.authRepository.getActiveOrganizationId())
                            }
                            setBody<Any>(request)
                        }.also { repository.checkResponse(it, functionName) }.body()
                    } else {
                        // Statuses other than 401 and 403 go to checkResponse before the body is
                        // read as text.
                        repository.checkResponse(response, functionName)
                        response.body()
                    }
                } finally {
                    repository.sessionTracker.finish(flow)
                }
            } else {
                // The untagged path repeats the same steps without the session tracker or request
                // tagging, and it adds a WARNING breadcrumb before re-login.
                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        category = "edge_function"
                        setMessage("Calling edge function: manage-film")
                        level = SentryLevel.INFO
                    },
                )
                val response =
                    repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-film") {
                        contentType(ContentType.Application.Json)
                        headers {
                            append("x-org", repository.authRepository.getActiveOrganizationId())
                        }
                        setBody<Any>(request)
                    }

                if (response.status.value == 401 || response.status.value == 403) {
                    Sentry.addBreadcrumb(
                        Breadcrumb().apply {
                            category = "edge_function"
                            setMessage("Auth expired for $functionName (HTTP ${response.status.value}), refreshing token")
                            level = SentryLevel.WARNING
                        },
                    )
                    if (!repository.authRepository.reloginWithStoredCredentials()) {
                        Sentry.captureMessage("Session expired during edge function call: $functionName")
                        throw Exception("Session expired. Please sign in again.")
                    }
                    repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                        contentType(ContentType.Application.Json)
                        headers {
                            append("x-org", repository.authRepository.getActiveOrganizationId())
                        }
                        setBody<Any>(request)
                    }.also { repository.checkResponse(it, functionName) }.body()
                } else {
                    repository.checkResponse(response, functionName)
                    response.body()
                }
            }
        // jsonObject throws when the top level is not an object, for example an array, and that
        // lands in the catch.
        val root = repository.lazyClient.parseToJsonElement(body).jsonObject

        // "error":"not found" yields the message not found, while an object value yields its JSON
        // text; a present "error":null is a JsonPrimitive, so it still throws, with the message
        // null.
        root["error"]?.let { errorEl ->
            val msg = if (errorEl is JsonPrimitive) errorEl.content else errorEl.toString()
            throw Exception(msg)
        }

        // Decoding reuses the parsed root instead of parsing the text a second time.
        Result.success(repository.lazyClient.decodeFromJsonElement(FilmContext.serializer(), root))
    } catch (e: Exception) {
        // Callers never see a throw from this function; they get the same exception wrapped in
        // Result.failure after it is logged.
        Sentry.addBreadcrumb(
            ErrorLogger.breadcrumb("repository.film").apply {
                setMessage("getEventFilmContext failed: eventId=$eventId")
                level = SentryLevel.ERROR
            },
        )
        Sentry.captureException(e)
        Result.failure(e)
    }
}
