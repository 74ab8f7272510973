/*
 * Sends list, roster-list and create requests as JSON bodies to one manage-development edge
 * function and turns the replies into DevelopmentNote lists or Unit. Each public call runs on the
 * IO dispatcher inside runCatching, so network, parse and server errors come back as a failed
 * Result instead of being thrown. Every request goes through callManageDevelopment, and each reply
 * is checked for an "error" value before any notes are decoded.
 */
package app.repository

import app.auth2.SessionTracker
import app.auth2.StreamAction
import app.auth2.attachStreamAction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import tv.privelor.appspace.data.model.DevelopmentNote

class InboxRepository(
    private val httpClient: HttpClient,
    private val authRepository: AuthRepository,
    private val sessionTracker: SessionTracker,
) {
    /**
     * With explicitNulls off, null properties are left out when encoding, and nullable properties
     * absent from a reply can decode as null.
     */
    internal val json = Json {
        this.explicitNulls = false
    }

    /**
     * Sends action "list" for the organization. A reply carrying an "error" value becomes a failed
     * Result with that text as its message, and a reply with no "notes" or an empty array gives an
     * empty list.
     */
    suspend fun getDevelopment(organizationId: String): Result<List<DevelopmentNote>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val raw = callManageDevelopment(
                    body = buildJsonObject {
                        put("action", "list")
                        put("organizationId", organizationId)
                    },
                    flow = StreamAction.InboxUnreadLoad,
                )
                val response = json.parseToJsonElement(raw).jsonObject
                val error = parseError(response)
                if (error != null) throw Exception(error)
                parseNotes(response)
            }
        }

    /**
     * Handles the reply the same way as getDevelopment, but sends action "list_roster" with both
     * the roster id and the organization id.
     */
    suspend fun update(rosterId: String, organizationId: String): Result<List<DevelopmentNote>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val raw = callManageDevelopment(
                    body = buildJsonObject {
                        put("action", "list_roster")
                        put("rosterId", rosterId)
                        put("organizationId", organizationId)
                    },
                    flow = StreamAction.InboxUnreadLoad,
                )
                val response = json.parseToJsonElement(raw).jsonObject
                val error = parseError(response)
                if (error != null) throw Exception(error)
                parseNotes(response)
            }
        }

    /**
     * Sends action "create" with focus areas as a JSON array of strings and checks the reply only
     * for an "error" value. A null flow means this call is neither tracked by sessionTracker nor
     * tagged with a stream action.
     */
    suspend fun saveDevelopment(
        organizationId: String,
        playerId: String,
        focusAreas: ArrayList<String>,
        title: String,
        notes: String,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val raw = callManageDevelopment(
                body = buildJsonObject {
                    put("action", "create")
                    put("organizationId", organizationId)
                    put("playerId", playerId)
                    putJsonArray("focusAreas") { focusAreas.forEach { add(it) } }
                    put("title", title)
                    put("notes", notes)
                },
                flow = null,
            )
            val error = parseError(json.parseToJsonElement(raw).jsonObject)
            if (error != null) throw Exception(error)
        }
    }

    /**
     * Calls the manage-development edge function with the given JSON body and returns the raw response text.
     * On 401/403, refreshes the session and retries once.
     */
    internal suspend fun callManageDevelopment(body: Any?, flow: StreamAction?): String {
        // begin runs before the try, so the end in finally is paired with it on every later exit,
        // including the session-expired exception and the retry path.
        if (flow != null) {
            sessionTracker.begin(flow)
        }
        try {
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: manage-development"
                level = SentryLevel.INFO
            })
            val response: HttpResponse =
                httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-development") {
                    if (flow != null) {
                        attachStreamAction(flow)
                    }
                    contentType(ContentType.Application.Json)
                    headers {
                        // The token is read inside the request builder, so the retry below reads
                        // it again after refreshSession instead of reusing the rejected one.
                        authRepository.accessToken()?.let { append(HttpHeaders.Authorization, "Bearer $it") }
                    }
                    setBody(body)
                }
            // Only these two statuses trigger a refresh. Any other status, including 5xx, falls
            // through, and its body text is returned for the caller's parseError to inspect.
            if (response.status.value in listOf(401, 403)) {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Auth expired for manage-development (HTTP ${response.status.value}), refreshing"
                    level = SentryLevel.WARNING
                })
                val refreshed = authRepository.refreshSession()
                // The public methods' runCatching turns this exception into a failed Result
                // carrying the sign-in message.
                if (!refreshed) {
                    Sentry.captureMessage("Session expired during edge function call: manage-development")
                    throw Exception("Session expired. Please sign in again.")
                }
                val retry: HttpResponse =
                    httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-development") {
                        if (flow != null) {
                            attachStreamAction(flow)
                        }
                        contentType(ContentType.Application.Json)
                        headers {
                            authRepository.accessToken()?.let { append(HttpHeaders.Authorization, "Bearer $it") }
                        }
                        setBody(body)
                    }
                // There is only one retry, and its body text is returned whatever its status.
                return retry.body<String>()
            }
            return response.body<String>()
        } finally {
            if (flow != null) {
                sessionTracker.end(flow)
            }
        }
    }

    /** The notes of a reply, under the name the roster's list reads them. */
    internal fun extractNotes(response: JsonObject): List<DevelopmentNote> = parseNotes(response)

    /** The error of a reply, under the name the roster's list reads it. */
    internal fun extractError(response: JsonObject): String? = parseError(response)

    /**
     * A missing "notes" value or an empty array gives an empty list. A "notes" value that is not
     * an array makes jsonArray throw, and the public callers report that as a failure. For
     * example, {"notes":[]} gives emptyList().
     */
    private fun parseNotes(response: JsonObject): List<DevelopmentNote> {
        var notes: List<DevelopmentNote> = emptyList()
        val element = response["notes"]
        if (element != null) {
            val array = element.jsonArray
            if (array.isNotEmpty()) {
                notes = json.decodeFromJsonElement(ListSerializer(DevelopmentNote.serializer()), array)
            }
        }
        return notes
    }

    /**
     * Only a primitive "error" yields a message, so an object or array under "error" counts as no
     * error. For example, {"error":"Not allowed"} gives "Not allowed".
     */
    private fun parseError(response: JsonObject): String? =
        (response["error"] as? JsonPrimitive)?.content
}
