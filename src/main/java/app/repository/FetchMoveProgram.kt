/*
 * Extension on EdgeFunctionClient that posts a get_program action to the manage-move edge function
 * and turns the JSON reply into a MoveProgramData. The request is bracketed by flowTracker start
 * and end calls. After a session refresh it is retried once on 401 or 403, and the reply body is
 * then parsed with lazyClient. Any Exception along the way is reported to Sentry and returned as
 * Result.failure instead of being thrown.
 */
package app.repository

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.MoveProgram
import tv.privelor.appspace.data.model.MoveProgramDay
import app.auth2.StreamAction
import app.auth2.tagFlow

/**
 * Fetch a Move Train program with its daily exercises through `manage-move` edge function.
 */
suspend fun EdgeFunctionClient.fetchMoveProgram(organizationId: String, programId: String): Result<MoveProgramData> = try {
    val function = "manage-move"
    val flow = StreamAction.MOVE_TRAIN
    val requestBody: Any = mapOf(
        "action" to "get_program",
        "organization_id" to organizationId,
        "program_id" to programId,
    )
    // Started before the request so that the end call pairs with it on both paths: in the catch
    // below if the request throws, and after the block if it succeeds.
    flowTracker.start(flow)
    val body = try {
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: manage-move (flow=move_train)"
            level = SentryLevel.INFO
        })
        val response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-move") {
            tagFlow(flow)
            contentType(ContentType.Application.Json)
            headers { authRepository.accessToken?.let { append(HttpHeaders.Authorization, "Bearer $it") } }
            setBody(requestBody)
        }
        // Both 401 and 403 count as an expired token. Only one refresh and one retry happen, and a
        // second 401 or 403 goes to checkEdgeFunctionResponse like any other status.
        if (response.status.value in listOf(401, 403)) {
            // Unauthorized: refresh the session once and retry the call
            if (!authRepository.refreshSession()) {
                Sentry.captureMessage("Session expired during edge function call: $function")
                // Caught by the inner catch, which ends the flow and rethrows; the outer catch
                // then turns it into Result.failure.
                throw Exception("Session expired. Please sign in again.")
            }
            // Same URL as the first call. The headers block reads authRepository.accessToken
            // again, so it runs after the refresh.
            val retried = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$function") {
                tagFlow(flow)
                contentType(ContentType.Application.Json)
                headers { authRepository.accessToken?.let { append(HttpHeaders.Authorization, "Bearer $it") } }
                setBody(requestBody)
            }
            checkEdgeFunctionResponse(retried, function)
            retried.body<String>()
        } else {
            checkEdgeFunctionResponse(response, function)
            response.body<String>()
        }
    } catch (e: Throwable) {
        // Catches Throwable so the flow is ended even for cancellation or errors, then rethrows
        // the same object.
        flowTracker.end(flow)
        throw e
    }
    flowTracker.end(flow)

    val json = lazyClient.parseToJsonElement(body).jsonObject

    // A reply that parses but carries an error message becomes a failure here rather than an empty
    // result.
    val errorMessage = extractErrorMessage(json)
    if (errorMessage != null) throw Exception(errorMessage)

    // A missing, null or non-object program value leaves program null instead of failing the call.
    val program = json[
        "program"]
        .takeIf { it != null && it !is JsonNull && it is JsonObject }
        ?.let { lazyClient.decodeFromJsonElement(MoveProgram.serializer(), it.jsonObject) }

    // A missing days key gives an empty list. A present value must be a JSON array, or jsonArray
    // throws and the call fails.
    val days = json[
        "days"]?.let { lazyClient.decodeFromJsonElement(ListSerializer(MoveProgramDay.serializer()), it.jsonArray) } ?: emptyList()

    Result.success(MoveProgramData(program = program, days = days))
} catch (e: Exception) {
    // Only Exception is caught here, so a non-Exception Throwable rethrown above reaches the
    // caller.
    Sentry.captureException(e)
    Result.failure(e)
}
