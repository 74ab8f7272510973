package app.repository

import android.util.Base64
import android.util.Log
import io.sentry.Sentry
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** Adds a JPEG photo to the organization's public-page content (manage-content upload_photo). */
class UploadContentPhoto(
    private val service: EdgeFunctionClient,
    private val organizationId: String,
    private val bytes: ByteArray,
) {
    /** Failures are logged, captured and returned, never thrown. */
    suspend operator fun invoke(): Result<Unit> = try {
        val body = buildJsonObject {
            put("action", "upload_photo")
            put("organization_id", organizationId)
            put("image_base64", Base64.encodeToString(bytes, Base64.NO_WRAP))
            put("mime_type", "image/jpeg")
        }
        val root = service.lazyClient.parseToJsonElement(service.invokeRawEdgeFunction(name = "manage-content", bodyJson = body.toString())).jsonObject
        service.extractErrorMessage(root)?.let { throw Exception(it) }
        Result.success(Unit)
    } catch (e: Exception) {
        Log.e("SupabaseRepository", "uploadContentPhoto failed", e)
        Sentry.captureException(e)
        Result.failure(e)
    }
}
