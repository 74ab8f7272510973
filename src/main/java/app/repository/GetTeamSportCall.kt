/*
 * Looks up a team's sport through the get_team action of the manage-org edge function, using the
 * same 401/403 relogin-and-retry flow as the other edge calls. The sport is read from team.sport
 * in the JSON reply. When that path is missing, when relogin fails or when any exception occurs,
 * "basketball" is returned instead, so the result is always a success.
 */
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
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun EdgeFunctionClient.getTeamSportCall(teamId: String): Result<String> {
    val edgeName = "manage-org"
    return try {
        // The body is a plain map of strings and is reused unchanged for the retry.
        val body = mapOf("action" to "get_team", "team_id" to teamId)
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: $edgeName"
            level = SentryLevel.INFO
        })
        val response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$edgeName") {
            contentType(ContentType.Application.Json)
            headers { appendEdgeHeaders() }
            setBody<Any>(body)
        }
        // On 401/403 the session is refreshed once and the call is repeated
        if (response.status.value in listOf(401, 403)) {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Auth expired for $edgeName (HTTP ${response.status.value}), refreshing token"
                level = SentryLevel.WARNING
            })
            val reloggedIn = authRepository.reloginWithStoredCredentials()
            if (reloggedIn) {
                val retryResponse = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$edgeName") {
                    contentType(ContentType.Application.Json)
                    headers { appendEdgeHeaders() }
                    setBody<Any>(body)
                }
                checkResponse(retryResponse, edgeName)
                val text = retryResponse.body<String>()
                val obj = lazyClient.parseToJsonElement(text).jsonObject
                // For example, {"team":{"sport":"hockey"}} gives "hockey", while {"team":{}} or a
                // reply with no "team" key gives "basketball". A team that is not an object, or a
                // sport that is not a primitive, makes jsonObject or jsonPrimitive throw, and the
                // catch also turns that into "basketball".
                return Result.success(obj["team"]?.jsonObject?.get("sport")?.jsonPrimitive?.content ?: "basketball")
            } else {
                Sentry.captureMessage("Session expired during edge function call: $edgeName")
                // Callers never see this exception, because the catch below turns it into a
                // "basketball" success after the Sentry message.
                throw Exception("Session expired. Please sign in again.")
            }
        }
        // This point is reached only for statuses other than 401 and 403, since the retry branch
        // either returns or throws.
        checkResponse(response, edgeName)
        val text = response.body<String>()
        val obj = lazyClient.parseToJsonElement(text).jsonObject
        Result.success(obj["team"]?.jsonObject?.get("sport")?.jsonPrimitive?.content ?: "basketball")
    } catch (e: Exception) {
        Result.success("basketball")
    }
}
