/*
 * Holds the shared HTTP client, the auth repository and one lenient JSON configuration, and offers
 * helpers that turn JSON primitives into optional text. The three suspend entry points switch to
 * the IO dispatcher. They then hand this client and their arguments to top-level calls that do the
 * work, so callers may invoke them from the main thread. The same JSON instance is reachable as
 * lazyDefault, json and sessionTracker.
 */
package app.repository

import app.roster.AppUtils
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

class ApiClient(
    val httpClient: HttpClient,
    val authRepository: AuthRepository,
) {

    /**
     * Built once per client; ignoreUnknownKeys lets responses carry fields the models lack without
     * failing to decode.
     */
    val lazyDefault = AppUtils.buildJson { ignoreUnknownKeys = true }
    val json get() = lazyDefault

    /** The same JSON, under the name the roster import's confirm reads it by. */
    val sessionTracker get() = lazyDefault

    /** [extractText] as the import's answers call it on a value. */
    fun JsonPrimitive.safeString(): String? = extractText(this)

    /**
     * Returns null for JSON null and for blank strings; other strings keep their untrimmed
     * content, and numbers or booleans come back as their literal text, so 5 gives "5" and true
     * gives "true".
     */
    fun extractText(primitive: JsonPrimitive): String? {
        if (primitive is JsonNull) return null
        if (primitive.isString) return primitive.content.ifBlank { null }
        return primitive.content
    }

    companion object {
    /**
     * Anything but an array gives an empty list. Only string items are kept, trimmed, and those
     * empty after trimming are dropped, so ["a ", 3, " ", null] yields ["a"].
     */
    fun extractTextList(element: JsonElement?): List<String> {
        val array = element as? JsonArray ?: return emptyList()
        return array.mapNotNull { item ->
            val primitive = item as? JsonPrimitive ?: return@mapNotNull null
            if (primitive !is JsonNull) {
                if (primitive.isString) primitive.content.trim().ifEmpty { null } else null
            } else {
                null
            }
        }
    }
    }

    /**
     * The arguments are passed on in a different order, with imageUrls moved from first to last
     * place.
     */
    suspend fun importFromScreenshot(imageUrls: ArrayList<String>, orgId: String, memberId: String, limit: Int, timezone: String) =
        withContext(Dispatchers.IO) { importFromScreenshotCall(this@ApiClient, orgId, memberId, limit, timezone, imageUrls) }

    suspend fun uploadFile(bytes: ByteArray, mimeType: String, organization: String, team: String): Result<ImportResult> =
        withContext(Dispatchers.IO) { uploadScreenshot(this@ApiClient, bytes, mimeType, organization, team) }

    suspend fun importEvents(events: List<ParsedScreenshotEvent>, orgId: String, teamId: String, tzOffsetMinutes: Int, timezone: String): Result<ImportResult> =
        withContext(Dispatchers.IO) { importEventsCall(this@ApiClient, events, orgId, teamId, tzOffsetMinutes, timezone) }
}

/** The client's text of a JSON value, as the calls that take it beside the client read it. */
fun extractText(client: ApiClient, primitive: JsonPrimitive): String? = client.extractText(primitive)
