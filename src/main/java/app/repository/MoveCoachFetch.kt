package app.repository

import app.auth2.FlowKinds
import app.auth2.StreamAction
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
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.MoveCoach
import tv.privelor.appspace.data.model.MoveSessionSummary

/**
 * Fetches the Move coach and its session summaries for [organizationId] from the `manage-move`
 * edge function.
 *
 * On a 401/403 response the stored credentials are used to sign in again and the call is repeated
 * once; if that fails the session is treated as expired.
 *
 * A missing, `null` or non-object `coach` yields `null`, while a present `coach` object that cannot
 * be decoded fails the call. A missing or empty `sessions` array yields an empty list.
 * Every failure is reported to Sentry and returned as a failed [Result].
 */
internal suspend fun SupabaseRepository.moveCoachFetch(
    organizationId: String,
): Result<MoveCoachData> {
    return try {
        val action = StreamAction.MOVE_COACH
        val body: Any = mapOf("action" to "get_coach", "organization_id" to organizationId)
        // A local function, so the retry rebuilds the whole request and calls authHeaders() again,
        // picking up the credentials refreshed by the relogin.
        suspend fun send(fnName: String) =
            httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$fnName") {
                FlowKinds.attachFlow(this, action)
                contentType(ContentType.Application.Json)
                headers { authHeaders() }
                setBody(body)
            }
        sessionTracker.start(action)
        val responseText = try {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: manage-move (flow=move_coach)"
                level = SentryLevel.INFO
            })
            var httpResponse = send("manage-move")
            when (httpResponse.status.value) {
                401, 403 -> run {
                    val reloginOk = authRepository.reloginWithStoredCredentials()
                    if (reloginOk) {
                        httpResponse = send("manage-move")
                        checkResponse(httpResponse, "manage-move")
                    } else {
                        Sentry.captureMessage("Session expired during edge function call: manage-move")
                        throw Exception("Session expired. Please sign in again.")
                    }
                }
                else -> checkResponse(httpResponse, "manage-move")
            }
            httpResponse.body<String>()
        } finally {
            // Runs in finally so the tracker for this action is closed even when the call or the
            // relogin throws.
            sessionTracker.finish(action)
        }
        val json = this.json.parseToJsonElement(responseText).jsonObject
        // An error field in the body fails the call even when the HTTP status was accepted.
        extractErrorMessage(json)?.let { throw Exception(it) }
        val coachElem = json["coach"]
        val coach: MoveCoach? = when {
            // Any non-object value is read as having no coach instead of failing the call.
            coachElem == null || coachElem is JsonNull || coachElem !is JsonObject -> null
            else -> this.json.decodeFromJsonElement(MoveCoach.serializer(), coachElem)
        }
        val sessions: List<MoveSessionSummary> =
            json["sessions"]?.jsonArray?.takeIf { it.isNotEmpty() }
                ?.let { this.json.decodeFromJsonElement(ListSerializer(MoveSessionSummary.serializer()), it) }
                ?: emptyList()
        Result.success(MoveCoachData(coach = coach, sessions = sessions))
    } catch (error: Exception) {
        // A session expiry reaches here too, so it is reported both as a message and as an
        // exception.
        Sentry.captureException(error)
        Result.failure(error)
    }
}
