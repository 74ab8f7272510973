/*
 * Sends an update_item action for one content item to the manage-content edge function and reports
 * the outcome as a Result<Unit>. Caption, published and sortOrder are optional: when null they are
 * left out of the request body entirely rather than sent as JSON null. The response is parsed only
 * to look for an error message.
 */
package app.repository

import android.util.Log
import io.sentry.Sentry
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class UpdateContentItem(
    private val service: EdgeFunctionClient,
    private val organizationId: String,
    private val kind: String,
    private val itemId: String,
    private val caption: String?,
    private val published: Boolean?,
    private val sortOrder: Int?,
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            val body = buildJsonObject {
                put("action", "update_item")
                put("organization_id", organizationId)
                put("kind", kind)
                put("id", itemId)
                // Only null is skipped, so an empty caption string is still sent.
                if (caption != null) {
                    put("caption", caption)
                }
                if (published != null) {
                    put("published", published)
                }
                if (sortOrder != null) {
                    put("sort_order", sortOrder)
                }
            }
            // The response text is used only to detect an error message; any other content in it
            // is ignored.
            val res = service.invokeRawEdgeFunction(
                name = "manage-content",
                bodyJson = body.toString(),
            )
            val root = service.lazyClient.parseToJsonElement(res).jsonObject
            service.extractErrorMessage(root)?.let { throw Exception(it) }
            Result.success(Unit)
        } catch (e: Exception) {
            // Failures are logged, sent to Sentry and returned as a failed Result rather than
            // thrown to the caller.
            Log.e("SupabaseRepository", "updateContentItem failed", e)
            Sentry.captureException(e)
            Result.failure(e)
        }
    }
}
