/*
 * Calls backend edge functions over HTTP to load a film, add a player to a team and load a team
 * roster, returning each outcome as a Result. Each method builds a map payload and posts it as
 * JSON with auth headers. On HTTP 401 or 403 it restores the session once and repeats the
 * identical request: fetchFilm and addPlayer re-login with stored credentials, while fetchRoster
 * refreshes the session. The response is read as text and then decoded: a film body into
 * FilmResponse, and the other two as a JSON object whose "error" or "members" key decides the
 * result. Exceptions are caught in each method and turned into Result.failure.
 */
package app.repository

import android.util.Log
import app.auth2.FlowKinds
import app.auth2.SessionTracker
import app.auth2.StreamAction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.FilmResponse
import tv.privelor.appspace.data.model.RosterMember

/**
 * Overrides the inherited lazyParser with the injected Json instance. fetchFilm decodes with
 * lazyParser, while addPlayer and fetchRoster parse with json.
 */
class SupabaseRepository(
    httpClient: HttpClient,
    authRepository: AuthRepository,
    sessionTracker: SessionTracker,
    override val lazyParser: Json,
) : EdgeFunctionClient(httpClient, authRepository, sessionTracker) {
    /** Signed media URLs by storage path: (url, expiry in epoch millis). */
    val signedUrlCache = java.util.concurrent.ConcurrentHashMap<String, Pair<String, Long>>()
    /** Playback tokens by event id: (token, playback id, expiry in epoch millis). */
    val responseCache = java.util.concurrent.ConcurrentHashMap<String, Triple<String, String, Long>>()

    suspend fun fetchFilm(
        organizationId: String,
        eventId: String,
        playerRosterId: String?,
    ): Result<FilmResponse> {
        // The same flow value is attached to every request built below and is passed to both
        // sessionTracker.begin and sessionTracker.end, so the tracked flow and the request flow
        // stay matched.
        val flow = StreamAction.DEVELOPMENT
        val body = mutableMapOf(
            "action" to "film",
            "organization_id" to organizationId,
            "event_id" to eventId,
        )
        // A null, empty or whitespace-only roster id leaves the key out entirely. For example, ""
        // and "  " are both dropped rather than sent.
        if (!playerRosterId.isNullOrBlank()) {
            body["player_roster_id"] = playerRosterId
        }

        // A new builder is created on every call, so the retry after re-login does not reuse the
        // first request's builder. Its headers block runs again, and it sends the same body and
        // flow.
        fun buildRequest(endpoint: String) =
            HttpRequestBuilder().apply {
                url("${BuildConfig.SUPABASE_URL}/functions/v1/$endpoint")
                FlowKinds.attachFlow(this, flow)
                contentType(ContentType.Application.Json)
                headers { appendAuthHeaders() }
                setBody<Any>(body)
                method = HttpMethod.Post
            }

        return try {
            sessionTracker.begin(flow)

            // The flow is ended whether the call succeeds or fails
            val responseBody = try {
                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        category = "edge_function"
                        message = "Calling edge function: manage-film (flow=development)"
                        level = SentryLevel.INFO
                    }
                )

                val response =
                    httpClient.prepareRequest(buildRequest("manage-film"))
                        .execute()

                // Only 401 and 403 trigger a re-login. The retried response goes straight to
                // checkResponse and is never retried a second time, so a second auth failure is
                // handled by that check.
                if (response.status.value == 401 || response.status.value == 403) {
                    // Retry once after re-authenticating
                    if (authRepository.reloginWithStoredCredentials()) {
                        httpClient.prepareRequest(
                            buildRequest("manage-film")
                        ).execute().also { it.checkResponse("manage-film") }.body<String>()
                    } else {
                        Sentry.captureMessage("Session expired during edge function call: manage-film")
                        throw Exception("Session expired. Please sign in again.")
                    }
                } else {
                    response.checkResponse("manage-film")
                    response.body<String>()
                }
            } finally {
                sessionTracker.end(flow)
            }

            // Decoding runs after the finally block, so the tracker flow has already ended before
            // parsing. A malformed body throws here and reaches the outer catch.
            val film = lazyParser.decodeFromString(FilmResponse.serializer(), responseBody)
            // When the server error is present it takes priority, even if a film was also
            // returned. Both of these cases are returned as failures rather than thrown, so they
            // skip the Sentry capture in the catch block.
            when {
                film.error != null -> Result.failure(Exception(film.error))
                film.film == null -> Result.failure(Exception("Film not found"))
                else -> Result.success(film)
            }
        } catch (e: Exception) {
            Sentry.addBreadcrumb(
                ErrorLogger.BreadcrumbFactory.forCategory("repository.film")
                    .apply {
                        message =
                            "fetchFilm failed: orgId=$organizationId, eventId=$eventId"
                        level = SentryLevel.ERROR
                    }
            )
            // Reached only for thrown exceptions: network errors, failed response checks, an
            // expired session or decode errors.
            Sentry.captureException(e)
            Result.failure(e)
        }
    }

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
            // Optional fields are added only when they are non-null. An empty jersey number or
            // position string is still sent.
            jerseyNumber?.let { fields["jersey_number"] = it }
            position?.let { fields["position"] = it }
            val functionName = "manage-org"
            // Only non-null values are sent to the edge function
            val payload: Any = fields.filterValues { it != null }
            Sentry.addBreadcrumb(Breadcrumb().apply { category = "edge_function"; message = "Calling edge function: $functionName"; level = SentryLevel.INFO })
            val url = "${BuildConfig.SUPABASE_URL}/functions/v1/$functionName"

            // Declared as a local function so the retry after re-login posts to the same url with
            // the same payload, and the headers are built again for each post.
            suspend fun postEdgeFunction(): HttpResponse = httpClient.post(url) {
                contentType(ContentType.Application.Json)
                headers { authHeaders() }
                setBody(payload)
            }

            var res = postEdgeFunction()
            if (res.status.value == 401 || res.status.value == 403) {
                Sentry.addBreadcrumb(Breadcrumb().apply { category = "edge_function"; message = "Auth expired for $functionName (HTTP ${res.status.value}), refreshing token"; level = SentryLevel.WARNING })
                val relogged = authRepository.reloginWithStoredCredentials()
                // If re-login fails, the call throws instead of returning, so the caller sees the
                // session-expired message through the catch block.
                if (relogged) { res = postEdgeFunction(); checkResponse(res, functionName) } else { Sentry.captureMessage("Session expired during edge function call: $functionName"); throw Exception("Session expired. Please sign in again.") }
            } else {
                checkResponse(res, functionName)
            }

            val bodyText = res.body<String>()
            // The body must be a JSON object. An array or plain value makes jsonObject throw,
            // which turns into a failed Result.
            val body = json.parseToJsonElement(bodyText).jsonObject
            // A primitive error value yields its content, so {"error":"Team full"} fails with the
            // message Team full. An object or array error yields its JSON text instead.
            val error = body["error"]?.let { if (it is JsonPrimitive) it.content else it.toString() }
            if (error != null) throw Exception(error)
            Result.success(Unit)
        } catch (e: Exception) { Log.i("SupabaseRepository", "addPlayer failed", e); Result.failure(e) }
    }

    suspend fun fetchRoster(organizationId: String, teamId: String): Result<List<RosterMember>> {
        return try {
            val params = mutableMapOf<String, String?>(
                "action" to "get_members",
                "organization_id" to organizationId
            )
            // A blank teamId sends no team_id key, leaving only the action and organization_id in
            // the request.
            if (!teamId.isBlank()) {
                params["team_id"] = teamId
            }
            val functionName = "manage-org"
            val body: Any = params.filterValues { it != null }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: $functionName"
                level = SentryLevel.INFO
            })
            val response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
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
                // Unlike the other two methods, this one refreshes the session instead of logging
                // in again. A false result ends the call with the session-expired exception.
                if (!authRepository.refreshSession()) {
                    Sentry.captureMessage("Session expired during edge function call: $functionName")
                    throw Exception("Session expired. Please sign in again.")
                }
                httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                    contentType(ContentType.Application.Json)
                    headers { applyAuthHeaders(this) }
                    setBody(body)
                }.also { checkResponse(it, functionName) }.body<String>()
            } else {
                checkResponse(response, functionName)
                response.body<String>()
            }
            // If the response has no "members" key, the result is a successful empty list rather
            // than a failure. Otherwise the array is decoded element by element into RosterMember
            // values.
            Result.success(
                json.parseToJsonElement(responseText).jsonObject["members"]?.jsonArray
                    ?.let { json.decodeFromJsonElement(ListSerializer(RosterMember.serializer()), it) }
                    ?: emptyList()
            )
        } catch (e: Exception) {
            // The breadcrumb is built first and then recorded. It carries the organization and
            // team ids so the exception captured next can be traced back to this request.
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
