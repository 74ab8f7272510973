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
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.RosterMember

class SupabaseRepository {

    /**
     * Never throws: any exception, including an expired session, is reported to Sentry and
     * returned as Result.failure.
     */
    suspend fun fetchRoster(organizationId: String, teamId: String): Result<List<RosterMember>> {
        return try {
            val params = mutableMapOf<String, String?>(
                "action" to "get_members",
                "organization_id" to organizationId
            )
            // A blank or whitespace-only teamId leaves team_id out of the request body entirely.
            if (!teamId.isBlank()) {
                params["team_id"] = teamId
            }
            val functionName = "manage-org"
            // Built once so the retry below sends exactly the same parameters as the first call.
            val body: Any = params.filterValues { it != null }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: $functionName"
                level = SentryLevel.INFO
            })
            val response = httpClient.post("https://edge-functions.example/functions/v1/$functionName") {
                contentType(ContentType.Application.Json)
                headers { applyAuthHeaders(this) }
                setBody(body)
            }
            // Expired credentials: refresh the session once and repeat the call.
            val responseText = if (response.status.value in listOf(401, 403)) {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                    level = SentryLevel.WARNING
                })
                // Only one refresh and one retry are tried. A failed refresh throws, and the catch
                // below turns that into a failure result.
                if (!authRepository.refreshSession()) {
                    Sentry.captureMessage("Session expired during edge function call: $functionName")
                    throw Exception("Session expired. Please sign in again.")
                }
                httpClient.post("https://edge-functions.example/functions/v1/$functionName") {
                    contentType(ContentType.Application.Json)
                    headers { applyAuthHeaders(this) }
                    setBody(body)
                }.body<String>()
            } else {
                checkResponse(response, functionName)
                response.body<String>()
            }
            // A missing "members" key yields an empty list. A "members" value that is not an array
            // throws and becomes a failure.
            Result.success(
                json.parseToJsonElement(responseText).jsonObject["members"]?.jsonArray
                    ?.let { json.decodeFromJsonElement(ListSerializer(RosterMember.serializer()), it) }
                    ?: emptyList()
            )
        } catch (e: Exception) {
            // Added before captureException so this breadcrumb is attached to the captured event.
            Breadcrumb()
                .apply {
                    category = "repository.roster"
                    message = "fetchRoster failed: orgId=$organizationId, teamId=$teamId"
                    level = SentryLevel.ERROR
                }
                .also { Sentry.addBreadcrumb(it) }
            Sentry.captureException(e)
            Result.failure(e)
        }
    }

}
