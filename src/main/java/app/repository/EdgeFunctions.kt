package app.repository

import io.ktor.client.HttpClient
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
