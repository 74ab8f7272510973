/*
 * Builds a gallery request, posts it to the Supabase functions endpoint with flow and security
 * headers, and turns the JSON reply into a Result. The development flow is bracketed by
 * flowTracker begin and end, and the finally block runs end even when the request or refresh
 * throws. Any exception, including decode failures and an expired session, is sent to Sentry and
 * returned as a failure rather than rethrown.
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
import tv.privelor.appspace.data.model.FilmGalleryItem as Film
import tv.privelor.appspace.data.model.FilmGalleryResponse

/**
 * Fetches the film gallery through the manage-film edge function. A 401/403 answer
 * triggers one session refresh followed by a single retry.
 */
internal suspend fun EdgeFunctionClient.fetchFilmGallery(
    organizationId: String,
    teamId: String?,
    searchQuery: String?,
): Result<List<Film>> {
    val flow = StreamAction.DEVELOPMENT
    return try {
        // The same map is sent unchanged on the retry, so both attempts carry the same payload.
        val body = mutableMapOf("action" to "gallery", "organization_id" to organizationId)
        // Null or blank team and search values are left out of the payload rather than sent as
        // empty fields.
        if (!teamId.isNullOrBlank()) body["team_id"] = teamId
        if (!searchQuery.isNullOrBlank()) body["q"] = searchQuery
        val functionName = "manage-film"
        flowTracker.begin(flow)
        val responseText = try {
            val callBreadcrumb = Breadcrumb()
            callBreadcrumb.category = "edge_function"
            callBreadcrumb.message = "Calling edge function: $functionName (flow=development)"
            callBreadcrumb.level = SentryLevel.INFO
            Sentry.addBreadcrumb(callBreadcrumb)
            val response = client.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                applyFlow(flow)
                contentType(ContentType.Application.Json)
                headers { setSecurityHeaders() }
                setBody<Any>(body)
            }
            // Only these two statuses lead to a refresh; any other status goes straight to
            // ensureSuccess on the first response.
            if (response.status.value in listOf(401, 403)) {
                // Refresh the session once and repeat the call with fresh credentials.
                if (!sessionManager.refreshSession()) {
                    Sentry.captureMessage("Session expired during edge function call: $functionName")
                    // The outer catch turns this into a failed Result after reporting it.
                    throw Exception("Session expired. Please sign in again.")
                }
                val retryResponse = client.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                    applyFlow(flow)
                    contentType(ContentType.Application.Json)
                    headers { setSecurityHeaders() }
                    setBody<Any>(body)
                }
                ensureSuccess(retryResponse, functionName)
                retryResponse.body<String>()
            } else {
                ensureSuccess(response, functionName)
                response.body<String>()
            }
        } finally {
            flowTracker.end(flow)
        }
        // Parsing runs after the tracker has ended, and a malformed body still reaches the outer
        // catch.
        val response = lazyParser.decode(FilmGalleryResponse.serializer(), responseText)
        // A body that parses but carries an error string yields a failure even though the HTTP
        // call succeeded.
        if (response.error != null) {
            Result.failure(Exception(response.error))
        } else {
            Result.success(response.films)
        }
    } catch (e: Exception) {
        val breadcrumb = ErrorLogger.breadcrumb("repository.film")
        // Only the ids are logged, not the search text.
        breadcrumb.message = "fetchFilmGallery failed: orgId=$organizationId, teamId=$teamId"
        breadcrumb.level = SentryLevel.ERROR
        Sentry.addBreadcrumb(breadcrumb)
        Sentry.captureException(e)
        Result.failure(e)
    }
}
