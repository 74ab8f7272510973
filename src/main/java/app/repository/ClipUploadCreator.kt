package app.repository

import app.util.putString
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Asks the manage-content edge function for an upload URL and reel id for a
 * new clip. Server error messages are surfaced to the caller, with limit and
 * quota errors replaced by a friendlier message.
 */
internal class ClipUploadCreator(
    private val repository: SupabaseRepository,
    private val organizationId: String,
    private val title: String,
    private val description: String?,
) {
    suspend fun create(): Result<ClipUpload> = try {
        val payload = buildJsonObject {
            putString("action", "create_clip_upload", this)
            putString("organization_id", organizationId, this)
            // trim() leading/trailing whitespace before persisting.
            putString("title", title.trim(), this)
            // Skip the field entirely when blank; trimmed so a
            // whitespace-only description is treated as "no description".
            description?.trim()?.takeIf { it.isNotEmpty() }?.let { putString("description", it, this) }
        }.toString()

        val response = repository.invokeRawEdgeFunction("manage-content", payload)

        val data = repository.json.parseToJsonElement(response).jsonObject
        // The error check runs before any field is read, so a server error fails with its own
        // message rather than "No upload URL returned".
        repository.extractErrorMessage(data)?.let { error ->
            // Friendly message for limit/quota errors
            if (error.contains("limit", ignoreCase = true) ||
                error.contains("quota", ignoreCase = true)
            ) {
                throw Exception("You've reached this app's video limit.")
            }
            throw Exception(error)
        }
        Result.success(
            ClipUpload(
                uploadUrl = data["upload_url"]?.jsonPrimitive?.content ?: throw Exception("No upload URL returned"),
                reelId = data["reel_id"]?.jsonPrimitive?.content ?: throw Exception("No reel id returned"),
            ),
        )
    } catch (e: Exception) {
        ErrorLogger.e("SupabaseRepository", "createContentClipUpload failed", e)
        Result.failure(e)
    }
}
