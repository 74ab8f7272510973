package app.repository

import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class EdgeFunctions(
    val httpClient: HttpClient,
    val authRepository: AuthRepository,
) {
    /**
     * Unknown keys are skipped, so extra server fields do not break decoding.
     */
    val lazyDelegate = Json { ignoreUnknownKeys = true }

    /** The team the roster import is for, as its screen names it. */
    @JvmField
    val teamState = TeamState()

    /** The roster import's team: its name while its screen shows it. */
    class TeamState {
        @JvmField
        val teamName: Hb.g0_2<String?> = Hb.g0_2(kotlinx.coroutines.flow.MutableStateFlow(null))
    }

    @JvmName("callRpc")
    suspend fun callRpc(
        name: String,
        authToken: String,
        params: ArrayList<String>,
    ): Result<JsonObject> = withContext(Dispatchers.IO) {
        runCatching {
            buildJsonObject {
                put("name", name)
                put("params", JsonArray(params.map { JsonPrimitive(it) }))
            }
        }
    }

    @JvmName("uploadFile")
    suspend fun uploadFile(
        imageData: ByteArray,
        path: String,
        contentType: String,
        organizationId: String,
    ): Result<JsonObject> = withContext(Dispatchers.IO) {
        try {
            Result.success(
                buildJsonObject {
                    put(
                        key = "path",
                        element = JsonPrimitive(path)
                    )
                }
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** The JSON that the roster import's answers are read with. */
    val json: Json get() = lazyDelegate

    fun stringValue(primitive: JsonPrimitive): String? = primitive.getAccessToken()

    /**
     * Imports the reviewed [members] into the organization's team named [teamName]; the answer counts the
     * members created and lists those skipped and those that failed.
     */
    suspend fun importRoster(orgId: String, teamName: String?, members: List<ParsedRosterMember>): Result<ConfirmResult> = try {
        val token = authRepository.accessToken ?: throw Exception("Not signed in")
        val response = httpClient.post("${AuthConfig.API_BASE_URL}/api/team/import-roster-from-screenshot") {
            contentType(ContentType.Application.Json)
            headers { append(HttpHeaders.Authorization, "Bearer $token") }
            setBody(buildJsonObject {
                put("org_id", orgId)
                put("team_name", teamName)
                put("members", lazyDelegate.encodeToJsonElement(ListSerializer(ParsedRosterMember.serializer()), members))
            }.toString())
        }
        val raw = response.bodyAsText()
        if (!response.status.isSuccess()) throw Exception("HTTP ${response.status.value}: ${raw.take(200)}")
        val root = lazyDelegate.parseToJsonElement(raw).jsonObject
        fun names(key: String) = root[key]?.jsonArray?.mapNotNull { (it as? JsonPrimitive)?.getAccessToken() } ?: emptyList()
        Result.success(ConfirmResult(root["summary"]?.jsonObject?.get("created")?.jsonPrimitive?.intOrNull ?: 0, names("skipped"), names("errors")))
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** Has the roster screenshot [imageBytes] ([imageMime]) read for the organization [orgId] and the team [parseRole]. */
    suspend fun parseRosterScreenshot(imageBytes: ByteArray, imageMime: String, orgId: String, parseRole: String): Result<RosterParseResult> =
        RosterPhotoImport(this, imageBytes, imageMime, orgId, parseRole)()

    // Null for JSON null or a blank string, otherwise the primitive's content
    private fun JsonPrimitive.getAccessToken(): String? {
        // JsonNull is itself a JsonPrimitive whose content is the text "null", so it must be
        // caught first.
        if (this is JsonNull) return null
        // Only strings are blank-checked. Numbers and booleans return their text, so 42 gives
        // "42".
        return if (isString) content.takeIf { !it.isBlank() } else content
    }
}
