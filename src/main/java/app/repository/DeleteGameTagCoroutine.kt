/*
 * Asks the manage-film edge function to delete one tag from one event. It returns
 * Result.success(Unit) or a Result.failure holding the thrown exception. The request is posted as
 * JSON with auth headers from the EdgeFunctionClient. A 401 or 403 leads to one relogin through
 * its authRepository and one resend of the same request; any other status is vetted by
 * checkResponse. The reply is then parsed with lazyClient, and an "error" field in it becomes an
 * exception. Each caught exception is logged to Sentry as an error breadcrumb and a captured
 * exception before it is returned.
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

class DeleteGameTagCoroutine(
    private val repository: EdgeFunctionClient,
    private val eventId: String,
    private val tagId: String,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            // The organization id is the session override when one is set, otherwise a fixed id.
            val request = ManageFilmRequest(
                action = "delete_tag",
                organizationId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f",
                eventId = eventId,
                tagId = tagId,
            )
            val functionName = "manage-film"
            val callBreadcrumb = Breadcrumb()
            callBreadcrumb.category = "edge_function"
            callBreadcrumb.message = "Calling edge function: $functionName"
            callBreadcrumb.level = SentryLevel.INFO
            Sentry.addBreadcrumb(callBreadcrumb)

            // The URL is the Supabase base URL plus /functions/v1/ and the function name, so this
            // call goes to .../functions/v1/manage-film.
            val response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                contentType(ContentType.Application.Json)
                headers { repository.appendAuthHeaders(this) }
                setBody<Any>(request)
            }

            // This is declared without a value because each branch below either assigns it exactly
            // once or throws, which Kotlin's definite-assignment check requires.
            val rawJson: String
            // A rejected token is refreshed once and the call is retried.
            if (response.status.value in listOf(401, 403)) {
                val authBreadcrumb = Breadcrumb()
                authBreadcrumb.category = "edge_function"
                authBreadcrumb.message =
                    "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                authBreadcrumb.level = SentryLevel.WARNING
                Sentry.addBreadcrumb(authBreadcrumb)
                // Only one refresh and retry happen. A 401 or 403 on the retry is not refreshed
                // again; it goes through checkResponse before its body is read.
                val refreshed = repository.authRepository.reloginWithStoredCredentials()
                if (refreshed) {
                    val retryResponse = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                        contentType(ContentType.Application.Json)
                        headers { repository.appendAuthHeaders(this) }
                        setBody<Any>(request)
                    }
                    repository.checkResponse(retryResponse, functionName)
                    rawJson = retryResponse.call.body()
                } else {
                    // When no fresh token can be had, the expiry is reported as a message of its
                    // own. The exception thrown next also reaches the catch block and is captured
                    // there.
                    Sentry.captureMessage("Session expired during edge function call: $functionName")
                    throw Exception("Session expired. Please sign in again.")
                }
            } else {
                repository.checkResponse(response, functionName)
                rawJson = response.call.body()
            }

            // A body that is not a JSON object makes jsonObject throw, which ends in
            // Result.failure like any other error.
            val jsonObj = repository.lazyClient.parseToJsonElement(rawJson).jsonObject
            val errorEl = jsonObj["error"]
            if (errorEl != null) {
                // A string error such as {"error":"not found"} gives the message not found. An
                // object or array error is kept as its JSON text. Even "error": null counts as
                // present, giving the message null.
                val errorMsg = (errorEl as? JsonPrimitive)?.content ?: errorEl.toString()
                throw Exception(errorMsg)
            }

            Result.success(Unit)
        } catch (e: Exception) {
            // The breadcrumb records both ids so that the captured exception can be matched to the
            // tag whose deletion failed.
            val bc = ErrorLogger.breadcrumb("repository.film")
            bc.setMessage("deleteGameTag failed: eventId=$eventId, tagId=$tagId")
            bc.level = SentryLevel.ERROR
            Sentry.addBreadcrumb(bc)
            Sentry.captureException(e)
            Result.failure(e)
        }
    }
}
