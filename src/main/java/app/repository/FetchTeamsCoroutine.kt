/*
 * Fetches the teams of one organization from the manage-org edge function, using the action
 * get_teams, and returns them as a Result list of TeamResponse. It follows the same sequence as
 * the tag deletion call: post, one relogin and retry on 401 or 403, checkResponse, then reading
 * the body. The httpClient, auth headers and authRepository it uses are all held by the
 * EdgeFunctionClient. The reply is parsed with lazyClient and only its teams array is decoded.
 * Failures are handed to ErrorLogger.logFailure, imported here as reportFailure, and its return
 * value becomes the result.
 */
package app.repository

import app.repository.ErrorLogger.logFailure as reportFailure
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
import tv.privelor.appspace.data.model.TeamResponse

class FetchTeamsCoroutine(
    private val repository: EdgeFunctionClient,
    private val organizationId: String,
) {
    suspend operator fun invoke(): Result<List<TeamResponse>> {
        return try {
            // The body is a plain map, so its keys go out exactly as written here, snake_case
            // included.
            val request = mapOf(
                "action" to "get_teams",
                "organization_id" to organizationId,
            )
            val functionName = "manage-org"
            val callBreadcrumb = Breadcrumb()
            callBreadcrumb.category = "edge_function"
            callBreadcrumb.message = "Calling edge function: $functionName"
            callBreadcrumb.level = SentryLevel.INFO
            Sentry.addBreadcrumb(callBreadcrumb)

            val httpResponse = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                contentType(ContentType.Application.Json)
                headers { repository.appendAuthHeaders(this) }
                setBody<Any>(request)
            }

            // This is assigned once in whichever branch succeeds. The no-refresh branch throws
            // instead, so the value is never read unset.
            val rawJson: String
            // A rejected token is refreshed once and the call is retried.
            if (httpResponse.status.value in listOf(401, 403)) {
                val authBreadcrumb = Breadcrumb()
                authBreadcrumb.category = "edge_function"
                authBreadcrumb.message =
                    "Auth expired for $functionName (HTTP ${httpResponse.status.value}), refreshing token"
                authBreadcrumb.level = SentryLevel.WARNING
                Sentry.addBreadcrumb(authBreadcrumb)
                // Only one refresh and retry happen. A second 401 or 403 is not refreshed again;
                // it goes through checkResponse before its body is read.
                val refreshed = repository.authRepository.reloginWithStoredCredentials()
                if (refreshed) {
                    val retryResponse = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                        contentType(ContentType.Application.Json)
                        headers { repository.appendAuthHeaders(this) }
                        setBody<Any>(request)
                    }
                    repository.checkResponse(retryResponse, functionName)
                    // This is reached only after the retried response has passed checkResponse.
                    rawJson = retryResponse.call.body()
                } else {
                    Sentry.captureMessage("Session expired during edge function call: $functionName")
                    throw Exception("Session expired. Please sign in again.")
                }
            } else {
                repository.checkResponse(httpResponse, functionName)
                rawJson = httpResponse.call.body()
            }

            val root = repository.lazyClient.parseToJsonElement(rawJson).jsonObject
            // For {"teams":[]} or {} the result is an empty list. If teams is present but is not
            // an array, even when it is null, jsonArray throws and the call fails.
            val teams = root["teams"]?.jsonArray?.let {
                repository.lazyClient.decodeFromJsonElement(ListSerializer(TeamResponse.serializer()), it)
            } ?: emptyList()
            Result.success(teams)
        } catch (e: Exception) {
            // The value returned by reportFailure is the result of the whole call, so it must be a
            // Result of the same list type.
            reportFailure("SupabaseRepository", "fetchTeams failed", e, e, e)
        }
    }
}
