/*
 * Fetches the caller's session bookings by posting a "my_bookings" action to the manage-sessions
 * edge function and decoding the reply's "bookings" array into SessionBooking objects.
 * SupabaseRepository supplies the HTTP client, headers, response checks, JSON parser and session
 * refresh. The network part is bracketed by flowTracker start and finish for the move_progress
 * flow. A 401 or 403 reply leads to one session refresh and one retry, and any Exception ends up
 * reported to Sentry and returned as a failed Result.
 */
package app.repository

import app.auth2.StreamAction
import app.auth2.attachFlow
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
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.SessionBooking

internal class BookingsFetcher(
    private val repository: SupabaseRepository,
    private val organizationId: String?
) {
    suspend fun fetchBookings(): Result<List<SessionBooking>> {
        val flowType = StreamAction.MOVE_PROGRESS
        val payload: Any = buildMap<String, Any> {
            put("action", "my_bookings")
            // With a null organizationId the key is left out of the payload altogether rather than
            // sent as null.
            organizationId?.let { put("organization_id", it) }
        }
        val message = "Calling edge function: manage-sessions (flow=move_progress)"
        return try {
            repository.flowTracker.start(flowType)
            val jsonString = try {
                Breadcrumb().apply {
                    category = "edge_function"
                    this.message = message
                    level = SentryLevel.INFO
                }.also(Sentry::addBreadcrumb)
                val response: HttpResponse = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-sessions") {
                    attachFlow(flowType)
                    contentType(ContentType.Application.Json)
                    headers {
                        repository.headersInitializer(this)
                    }
                    setBody(payload)
                }
                // Only 401 and 403 take the refresh path; every other status goes straight to
                // checkResponse below.
                if (response.status.value in listOf(401, 403)) {
                    // Refresh the session and retry the call once
                    if (!repository.authRepository.refreshSession()) {
                        Sentry.captureMessage("Session expired during edge function call: manage-sessions")
                        // No retry is attempted here; the throw passes through the inner catch,
                        // which finishes the flow, and then becomes a failed Result.
                        throw Exception("Session expired. Please sign in again.")
                    }
                    // Headers are built anew for the retry, and a second 401 or 403 is left to
                    // checkResponse with no further refresh.
                    val retried: HttpResponse = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-sessions") {
                        attachFlow(flowType)
                        contentType(ContentType.Application.Json)
                        headers {
                            repository.headersInitializer(this)
                        }
                        setBody(payload)
                    }
                    repository.checkResponse(retried, "manage-sessions")
                    retried.body<String>()
                } else {
                    repository.checkResponse(response, "manage-sessions")
                    response.body<String>()
                }
            } catch (t: Throwable) {
                // Finishing here and again after the block gives exactly one finish call whether
                // the request succeeds or throws.
                repository.flowTracker.finish(flowType)
                throw t
            }
            repository.flowTracker.finish(flowType)

            // Parsing runs after the flow is finished, so a reply whose top level is not a JSON
            // object fails without affecting the flow state.
            val jsonObject = repository.json.parseToJsonElement(jsonString).jsonObject
            // A reply that passed checkResponse can still carry an error message, and that turns
            // into a failed Result.
            val errorMsg = repository.extractErrorMessage(jsonObject)
            if (errorMsg != null) {
                throw Exception(errorMsg)
            }

            val bookingsJson = jsonObject["bookings"]
            // A missing "bookings" key yields an empty list, while a non-array value makes
            // jsonArray throw and the call fail.
            val bookings = bookingsJson?.jsonArray?.let { array ->
                if (array.isEmpty()) {
                    emptyList()
                } else {
                    repository.json.decodeFromJsonElement(
                        ListSerializer(
                            SessionBooking.serializer()
                        ), array)
                }
            } ?: emptyList()
            Result.success(bookings)
        } catch (e: Exception) {
            Sentry.captureException(e)
            Result.failure(e)
        }
    }
}
