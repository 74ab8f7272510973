/*
 * Sends a get_tour_dates request for one organization to an edge function and turns the JSON reply
 * into a Result of tour dates. The shared client supplies the HTTP client, headers, session
 * tracker, auth repository and JSON parser. The session tracker starts before the request and ends
 * in a finally block once the body string is read, so parsing happens outside the tracked span.
 * Any Exception raised in the outer try is reported to Sentry and returned as Result.failure
 * rather than thrown.
 */
package app.repository

import app.auth2.StreamAction
import app.auth2.tagFlow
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
import tv.privelor.appspace.data.model.MusicTourDate

/**
 * Fetches the `get_tour_dates` action of the `manage-music` edge function for one organization.
 *
 * The call is tracked by the repository's session tracker for the `MUSIC_TOUR` flow. On a 401/403
 * response it re-logs in with the stored credentials once and retries.
 */
internal class MusicTourDatesFetch(
    private val repository: EdgeFunctionClient,
    private val organizationId: String,
) {
    /**
     * `Result<List>` — the body's `tour_dates` array decoded to `List<MusicTourDate>`; a missing
     * or empty array → `emptyList()`; an error reported in the body → `Result.failure`.
     */
    suspend operator fun invoke(): Result<List<MusicTourDate>> {
        val flow = StreamAction.MUSIC_TOUR
        val functionName = "manage-music"
        return try {
            // The same map is sent by both the first post and the retry, so the retry repeats an
            // identical request.
            val body: Any = mapOf(
                "action" to "get_tour_dates",
                "organization_id" to organizationId,
            )
            // This runs before the inner try, so the finally block always pairs end with this
            // begin, even when the post or the re-login throws.
            repository.sessionTracker.begin(flow)
            val responseBody = try {
                val breadcrumb = Breadcrumb()
                breadcrumb.category = "edge_function"
                breadcrumb.message = "Calling edge function: manage-music (flow=music_tour)"
                breadcrumb.level = SentryLevel.INFO
                Sentry.addBreadcrumb(breadcrumb)
                val response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                    tagFlow(flow)
                    contentType(ContentType.Application.Json)
                    headers { repository.appendEdgeHeaders(this) }
                    setBody(body)
                }
                // Unauthorized / forbidden: re-login once with stored credentials, then retry.
                if (listOf(401, 403).contains(response.status.value)) {
                    if (!repository.authRepository.reloginWithStoredCredentials()) {
                        Sentry.captureMessage("Session expired during edge function call: $functionName")
                        // This is thrown inside the inner try, so finally still ends the tracker
                        // and the outer catch turns it into Result.failure.
                        throw Exception("Session expired. Please sign in again.")
                    }
                    // The retry is not checked for 401/403 again; a second rejection is left to
                    // checkResponse.
                    val retryResponse = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                        tagFlow(flow)
                        contentType(ContentType.Application.Json)
                        headers { repository.appendEdgeHeaders(this) }
                        setBody(body)
                    }
                    repository.checkResponse(retryResponse, functionName)
                    retryResponse.body<String>()
                } else {
                    repository.checkResponse(response, functionName)
                    response.body<String>()
                }
            } finally {
                repository.sessionTracker.end(flow)
            }

            // jsonObject throws if the reply is valid JSON but not an object, such as a bare
            // array, and that ends as a failure.
            val jsonBody = repository.lazyClient.parseToJsonElement(responseBody).jsonObject
            // An error message in the body fails the call even when the HTTP status passed
            // checkResponse.
            EdgeFunctionClient.extractErrorMessage(repository, jsonBody)?.let { error ->
                throw Exception(error)
            }

            val tourDatesElement = jsonBody["tour_dates"]
                ?: return Result.success(emptyList())
            // jsonArray throws when tour_dates is present but is not an array, such as JSON null
            // or a string.
            val tourDatesArray = tourDatesElement.jsonArray
            if (tourDatesArray.isEmpty()) return Result.success(emptyList())

            Result.success(
                repository.lazyClient.decodeFromJsonElement(ListSerializer(MusicTourDate.serializer()), tourDatesArray)
            )
        } catch (error: Exception) {
            // The exception is captured here and returned wrapped, so callers see it only through
            // the Result.
            Sentry.captureException(error)
            Result.failure(error)
        }
    }
}
