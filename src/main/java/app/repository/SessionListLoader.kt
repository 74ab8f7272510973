/*
 * Posts a list_sessions request to the manage-sessions function and turns the JSON reply into
 * BookableSession objects wrapped in a Result. The request runs under a session-tracker flow and
 * is recorded with a Sentry breadcrumb. An auth rejection triggers one session refresh and one
 * retry. The body is checked for an embedded error before the sessions array is decoded, and
 * exceptions end as captured failures rather than propagating.
 */
package app.repository

import app.auth2.StreamAction
import app.auth2.applyFlow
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
import tv.privelor.appspace.data.model.BookableSession

/**
 * Loads sessions, optionally filtered by a target vertical.
 *
 * Calls the `manage-sessions` edge function with `action:"list_sessions"`,
 * `organization_id`, and optional `vertical`. On 401/403 the session is
 * refreshed once and the call is retried.
 */
suspend fun SupabaseRepository.loadSessionList(
    organizationId: String,
    vertical: String?
): Result<List<BookableSession>> {
    // Exceptions below, whether from the network, the refresh, ensureSuccess or parsing, are
    // caught at the end, reported to Sentry and returned as Result.failure.
    return try {
        val body = buildMap {
            put("action", "list_sessions")
            put("organization_id", organizationId)
            // A null vertical omits the key entirely rather than sending a JSON null, so the
            // request is unfiltered.
            if (vertical != null) put("vertical", vertical)
        }
        val slug = "manage-sessions"
        val flow = StreamAction.MOVE_SESSION
        // start is paired with finish in the finally block, so the flow is closed whether the call
        // returns, throws or the refresh fails.
        sessionTracker.start(flow)
        val text = try {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: $slug (flow=move_session)"
                level = SentryLevel.INFO
            })
            val response = client.post("https://edge.example/functions/v1/manage-sessions") {
                applyFlow(flow)
                contentType(ContentType.Application.Json)
                headers { appendAuthHeaders(this) }
                setBody<Any>(body)
            }
            // Only 401 and 403 trigger a refresh; any other status goes straight to ensureSuccess.
            if (response.status.value in listOf(401, 403)) {
                // A failed refresh throws before any retry. The retry is attempted once, so a
                // second 401 reaches ensureSuccess instead of looping.
                if (!authManager.refreshSession()) {
                    Sentry.captureMessage("Session expired during edge function call: $slug")
                    throw Exception("Session expired. Please sign in again.")
                }
                // The retried response goes through ensureSuccess before its body is parsed.
                val retried = client.post("https://edge.example/functions/v1/$slug") {
                    applyFlow(flow)
                    contentType(ContentType.Application.Json)
                    headers { appendAuthHeaders(this) }
                    setBody<Any>(body)
                }
                ensureSuccess(retried, slug)
                retried.body<String>()
            } else {
                ensureSuccess(response, slug)
                response.body<String>()
            }
        } finally {
            sessionTracker.finish(flow)
        }
        // The body must be a JSON object; an array or any other top-level value makes jsonObject
        // throw.
        val data = lazyParser.parseToJsonElement(text).jsonObject
        // A reply that passed the status checks can still fail here if extractErrorMessage finds
        // an error message in it.
        data.extractErrorMessage()?.let { throw Exception(it) }
        // Response: { "sessions": [ ... ] }
        val sessions = data["sessions"]
        // A missing sessions key gives an empty list, while a present value that is not an array
        // makes jsonArray throw.
        val list = if (sessions == null) {
            emptyList()
        } else {
            val array = sessions.jsonArray
            if (array.isEmpty()) {
                emptyList()
            } else {
                lazyParser.decodeFromJsonElement(ListSerializer(BookableSession.serializer()), array)
            }
        }
        Result.success(list)
    } catch (e: Exception) {
        Sentry.captureException(e)
        Result.failure(e)
    }
}
