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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Asks the manage-chat-media edge function to create an upload for the given organization. It
 * returns upload_url, upload_id and media_id, in that order, as a Triple. Any exception below,
 * from HTTP, JSON parsing or a missing field, is caught and returned as Result.failure instead of
 * being thrown.
 */
suspend fun SupabaseRepository.createMuxUpload(organizationId: String): Result<Triple<String, String, String>> =
    withContext(Dispatchers.IO) {
        try {
            // The same map is sent on the first call and on the retry.
            val body: Map<String, String?> = mapOf(
                "action" to "create_upload",
                "organization_id" to organizationId,
            )
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: manage-chat-media"
                level = SentryLevel.INFO
            })
            // Authorization carries the anon key, while X-User-JWT carries the user token; an
            // existing X-User-JWT is removed before it is set, so only one value goes out.
            val upResponse = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-chat-media") {
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, "Bearer ${BuildConfig.SUPABASE_ANON_KEY}")
                    get("X-User-JWT")?.let { remove("X-User-JWT") }
                    set("X-User-JWT", authRepository.getValidJwtForEdgeFunctions())
                }
                setBody(body)
            }
            // On 401/403 refresh the session and retry the call once.
            if (upResponse.status.value in listOf(401, 403)) {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Auth expired for manage-chat-media (HTTP ${upResponse.status.value}), refreshing token"
                    level = SentryLevel.WARNING
                })
                // If relogin returns false, the thrown exception lands in the outer catch, and the
                // caller gets a failure whose message asks the user to sign in again.
                val refreshed = authRepository.reloginWithStoredCredentials()
                if (!refreshed) {
                    Sentry.captureMessage("Session expired during edge function call: manage-chat-media")
                    throw Exception("Session expired. Please sign in again.")
                }
                // The headers are built again, so getValidJwtForEdgeFunctions is called after
                // relogin. A second 401 or 403 is not retried and is left to checkResponse.
                val retryResponse = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/" + "manage-chat-media") {
                    contentType(ContentType.Application.Json)
                    headers {
                        append(HttpHeaders.Authorization, "Bearer ${BuildConfig.SUPABASE_ANON_KEY}")
                        get("X-User-JWT")?.let { remove("X-User-JWT") }
                        set("X-User-JWT", authRepository.getValidJwtForEdgeFunctions())
                    }
                    setBody(body)
                }
                checkResponse(retryResponse, "manage-chat-media")
                val jsonBody = retryResponse.body<String>()
                val json = lazyClient.parseToJsonElement(jsonBody).jsonObject

                // An "error" string in the body fails the call even when the status passed
                // checkResponse. An error that is JSON null or an object is ignored.
                val error = (json["error"] as? JsonPrimitive)?.contentOrNull
                if (error != null) throw Exception(error)

                // Each field must be present and non-null; the first missing one ends the call
                // with "No <field>". An object or array in its place also throws when read as a
                // primitive.
                val uploadUrl = json["upload_url"]?.jsonPrimitive?.contentOrNull ?: throw Exception("No upload_url")
                val uploadId = json["upload_id"]?.jsonPrimitive?.contentOrNull ?: throw Exception("No upload_id")
                val mediaId = json["media_id"]?.jsonPrimitive?.contentOrNull ?: throw Exception("No media_id")

                // Returning here skips the handling of the first response below.
                return@withContext Result.success(Triple(uploadUrl, uploadId, mediaId))
            }

            // This point is reached only when the first call was not answered with 401 or 403.
            checkResponse(upResponse, "manage-chat-media")
            val jsonBody = upResponse.body<String>()
            val json = lazyClient.parseToJsonElement(jsonBody).jsonObject

            val error = (json["error"] as? JsonPrimitive)?.contentOrNull
            if (error != null) throw Exception(error)

            val uploadUrl = json["upload_url"]?.jsonPrimitive?.contentOrNull ?: throw Exception("No upload_url")
            val uploadId = json["upload_id"]?.jsonPrimitive?.contentOrNull ?: throw Exception("No upload_id")
            val mediaId = json["media_id"]?.jsonPrimitive?.contentOrNull ?: throw Exception("No media_id")

            Result.success(Triple(uploadUrl, uploadId, mediaId))
        } catch (e: Exception) {
            // The error is logged before it is wrapped, so every failure path leaves a log entry.
            ErrorLogger.logError("SupabaseRepository", "createMuxUpload failed", e)
            Result.failure(e)
        }
    }
