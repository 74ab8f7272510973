/*
 * Fetches the saved locations for an organization, optionally narrowed to one team, by posting a
 * get_locations action to the manage-events edge function. The first attempt uses the cached
 * token. A 401 or 403 response triggers a relogin with stored credentials and one retry with a
 * fresh token. The response's "locations" array is turned into SavedLocation values. Any exception
 * thrown along the way, including parse errors, is returned as Result.failure instead of
 * propagating.
 */
package app.repository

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
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class FetchLocations(
    private val client: SupabaseRepository,
    private val organizationId: String,
    private val teamId: String?
) {
    private val functionName = "manage-events"
    private val url = "${BuildConfig.SUPABASE_URL}/functions/v1/manage-events"

    suspend operator fun invoke(): Result<List<SavedLocation>> = try {
        val body = buildMap {
            put("action", "get_locations")
            put("organization_id", organizationId)
            // The team_id key is included only when teamId is non-null and not blank; otherwise it
            // is omitted from the body.
            teamId?.let { if (it.isNotBlank()) put("team_id", it) }
        }

        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: $functionName"
            level = SentryLevel.INFO
        })

        // Only a 401 or 403 status takes the relogin path; every other status goes straight to
        // checkResponse.
        var response = postEdgeFunction(url, body, TokenState.CACHED)
        val responseText: String = when {
            response.status.value == 401 || response.status.value == 403 -> {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                    level = SentryLevel.WARNING
                })
                // The retry happens at most once, so an auth error on the second attempt is not
                // retried again.
                if (client.authRepository.reloginWithStoredCredentials()) {
                    // Retry once with the refreshed session
                    response = postEdgeFunction("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName", body, TokenState.FRESH)
                    client.checkResponse(response, functionName)
                    response.body()
                } else {
                    io.sentry.Sentry.captureMessage("Session expired during edge function call: $functionName")
                    // The outer catch turns this into Result.failure, carrying this message.
                    throw Exception("Session expired. Please sign in again.")
                }
            }
            else -> {
                client.checkResponse(response, functionName)
                response.body()
            }
        }

        // A top level that is not an object, or a "locations" value that is not an array, throws
        // here and ends as a failure.
        val json = client.json.parseToJsonElement(responseText).jsonObject
        val locationsArray = json["locations"]
        // A response with no "locations" key counts as success with an empty list.
        val locations = if (locationsArray == null) {
            emptyList()
        } else {
            locationsArray.jsonArray.mapNotNull { element ->
                val obj = element.jsonObject
                val name = (obj["location"] as? JsonPrimitive)?.contentOrNull
                // For example, {"location":"Field 2"} gives SavedLocation("Field 2", ""), while a
                // missing, null or blank location drops the entry.
                if (name.isNullOrBlank()) null else SavedLocation(
                    location = name,
                    locationAddress = (obj["location_address"] as? JsonPrimitive)?.contentOrNull ?: ""
                )
            }
        }
        Result.success(locations)
    } catch(e: Exception) {
        Result.failure(e)
    }

    private suspend fun postEdgeFunction(url: String, body: Any?, tokenState: TokenState): HttpResponse {
        return client.httpClient.post(url) {
            contentType(ContentType.Application.Json)
            headers(client.authHeaders(tokenState))
            setBody(body)
        }
    }
}
