/*
 * Sends a channel-list request for one organization, and optionally one team, to a server-side
 * function and returns the decoded channels inside a Result. The request body map is built once
 * and reused, so a retry after re-login sends the same fields. Sentry breadcrumbs record the call,
 * any auth retry and any failure. Any Exception raised along the way, including the
 * session-expired one thrown here, is caught at the end and returned as Result.failure instead of
 * propagating.
 */
package app.repository

import app.repository.ErrorLogger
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
import tv.privelor.appspace.data.model.ChatChannel

/** Fetches chat channels through the `manage-chat` edge function with action=get_channels; retries once after re-login on 401/403. */
internal class FetchChannelsCoroutine(
    private val repository: SupabaseRepository,
    private val organizationId: String,
    private val teamId: String?,
) {
    suspend fun run(): Result<List<ChatChannel>> = try {
        val body = buildMap {
            put("action", "get_channels")
            put("organization_id", organizationId)
            // The team_id key is left out of the map when teamId is null or "", rather than sent
            // as null or an empty string.
            if (!teamId.isNullOrEmpty()) put("team_id", teamId)
        }
        val fnName = "manage-chat"
        Sentry.addBreadcrumb(Breadcrumb().apply { category = "edge_function"; message = "Calling edge function: $fnName"; level = SentryLevel.INFO })
        var response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$fnName") {
            contentType(ContentType.Application.Json)
            headers(AuthHeaders(repository))
            setBody<Any>(body)
        }
        // Only 401 and 403 take the re-login path. Any other status, success or not, goes straight
        // to checkResponse.
        if (response.status.value in listOf(401, 403)) {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Auth expired for $fnName (HTTP ${response.status.value}), refreshing token"
                level = SentryLevel.WARNING
            })
            // A failed re-login throws here, and the catch block below turns that into
            // Result.failure.
            val success = repository.authRepository.reloginWithStoredCredentials()
            if (!success) {
                Sentry.captureMessage("Session expired during edge function call: $fnName")
                throw Exception("Session expired. Please sign in again.")
            }
            // AuthHeaders is built again for the retry, after re-login has run. There is only one
            // retry: if this second response is also 401/403, it is handed to checkResponse like
            // any other.
            response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$fnName") {
                contentType(ContentType.Application.Json)
                headers(AuthHeaders(repository))
                setBody<Any>(body)
            }
            repository.checkResponse(response, fnName)
        } else {
            repository.checkResponse(response, fnName)
        }
        // The body is read as text and parsed by hand, so only the "channels" key is used. Every
        // other key in the response is ignored.
        val rawBody: String = response.body()
        val result = repository.lazyClient.parseToJsonElement(rawBody).jsonObject
        // A missing "channels" key gives an empty list, for example {} becomes []. A present key
        // that is not an array, JSON null included, makes jsonArray throw, and the call fails.
        val channels = result["channels"]?.jsonArray
            ?.let { repository.lazyClient.decodeFromJsonElement(ListSerializer(ChatChannel.serializer()), it) }
            ?: emptyList()
        Result.success(channels)
    } catch (e: Exception) {
        // The failure breadcrumb records the organization id but not the team id.
        val crumb = ErrorLogger.BreadcrumbFactory.create("repository.chat").apply {
            message = "fetchChannels failed: orgId=$organizationId"
            level = SentryLevel.ERROR
        }
        Sentry.addBreadcrumb(crumb)
        Sentry.captureException(e)
        Result.failure(e)
    }
}
