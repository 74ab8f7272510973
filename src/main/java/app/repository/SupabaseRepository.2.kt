package app.repository

import android.util.Log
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
import kotlinx.serialization.json.jsonObject

class SupabaseRepository {

    /** Add a player via the manage-org edge function. */
    suspend fun addPlayer(
        organizationId: String,
        teamId: String,
        firstName: String,
        lastName: String,
        jerseyNumber: String? = null,
        position: String? = null,
    ): Result<Unit> {
        return try {
            val fields = mutableMapOf(
                "action" to "add_player",
                "organization_id" to organizationId,
                "team_id" to teamId,
                "first_name" to firstName,
                "last_name" to lastName,
            )
            // Absent optional fields are left out of the payload entirely.
            jerseyNumber?.let { fields["jersey_number"] = it }
            position?.let { fields["position"] = it }
            val functionName = "manage-org"
            // Only non-null values are sent to the edge function
            val payload: Any = fields.filterValues { it != null }
            Sentry.addBreadcrumb(Breadcrumb().apply { category = "edge_function"; message = "Calling edge function: $functionName"; level = SentryLevel.INFO })
            val url = "https://project-ref.supabase.example/functions/v1/$functionName"

            // Headers are built inside each post, so the retry builds them afresh after the
            // relogin.
            suspend fun postEdgeFunction(): HttpResponse = httpClient.post(url) {
                contentType(ContentType.Application.Json)
                headers { authHeaders() }
                setBody(payload)
            }

            var res = postEdgeFunction()
            // An auth failure triggers one stored-credential relogin and exactly one retry; a
            // second 401 or 403 is not retried again.
            if (res.status.value == 401 || res.status.value == 403) {
                Sentry.addBreadcrumb(Breadcrumb().apply { category = "edge_function"; message = "Auth expired for $functionName (HTTP ${res.status.value}), refreshing token"; level = SentryLevel.WARNING })
                val relogged = authRepository.reloginWithStoredCredentials()
                // A failed relogin throws, and the catch below turns that into a failure result.
                if (relogged) { res = postEdgeFunction() } else { Sentry.captureMessage("Session expired during edge function call: $functionName"); throw Exception("Session expired. Please sign in again.") }
            } else {
                checkResponse(res, functionName)
            }

            val bodyText = res.body<String>()
            val body = json.parseToJsonElement(bodyText).jsonObject
            // The error may be a plain string or a structured value; non-primitives are kept as
            // their JSON text.
            val error = body["error"]?.let { if (it is JsonPrimitive) it.content else it.toString() }
            // Any "error" key fails the call, even when the HTTP status was successful.
            if (error != null) throw Exception(error)
            Result.success(Unit)
        } catch (e: Exception) { Log.i("SupabaseRepository", "addPlayer failed", e); Result.failure(e) }
    }
}
