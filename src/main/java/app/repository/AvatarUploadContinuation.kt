/*
 * Uploads a JPEG avatar to Supabase Storage in the avatars bucket, then calls the manage-org edge
 * function to save its public URL on an organization. The upload must succeed first, because the
 * URL sent to the edge function points at the stored object. If the edge function returns 401 or
 * 403, the code logs in again once with stored credentials and retries with user-only auth
 * headers. Any exception is caught, logged and returned as a failed Result, and on success the
 * Result carries the public URL.
 */
package app.repository

import app.stream.StreamSession

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

suspend fun SupabaseRepository.uploadAvatar(path: String, jpegBytes: ByteArray): Result<String> {
    return try {
        // The path gets a .jpg suffix, so path "team/42" is stored as "team/42.jpg" in both the
        // upload URL and the public URL.
        val fileName = "$path.jpg"

        // Step 1: Upload image to Supabase Storage
        val storageToken = authRepository.accessToken ?: throw Exception("Not signed in")
        val uploadResponse = httpClient.post("${BuildConfig.SUPABASE_URL}/storage/v1/object/avatars/$fileName") {
            header(HttpHeaders.Authorization, "Bearer $storageToken")
            setBody(ByteArrayContent(jpegBytes, ContentType.Image.JPEG))
        }
        // Any status outside 2xx stops the call before the organization is updated.
        if (uploadResponse.status.value !in 200..299) {
            throw Exception("Avatar upload failed (HTTP ${uploadResponse.status.value})")
        }

        // The public URL is built from the same file name and not read from the upload response.
        val avatarUrl = "${BuildConfig.SUPABASE_URL}/storage/v1/object/public/avatars/$fileName"

        // Step 2: Update org via Edge Function
        val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        val body: Any = mapOf(
            "action" to "update_avatar_url",
            "organization_id" to orgId,
            "avatar_url" to avatarUrl
        )
        Sentry.addBreadcrumb(Breadcrumb().also {
            it.category = "edge_function"
            it.message = "Calling edge function: manage-org"
            it.level = SentryLevel.INFO
        })
        val resp = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-org") {
            contentType(ContentType.Application.Json)
            authHeadersProvider(AuthHeaderScope.UserOrAnon).applyTo(this)
            setBody(body)
        }
        // Only 401 and 403 start a token refresh, and every other status goes straight to
        // checkResponse.
        if (resp.status == HttpStatusCode.Unauthorized || resp.status == HttpStatusCode.Forbidden) {
            Sentry.addBreadcrumb(Breadcrumb().also {
                it.category = "edge_function"
                it.message = "Auth expired for manage-org (HTTP ${resp.status.value}), refreshing token"
                it.level = SentryLevel.WARNING
            })
            // Refreshes only once, and the retry sends user-only headers, so it has no anonymous
            // fallback.
            val refreshed = authRepository.reloginWithStoredCredentials()
            if (!refreshed) {
                Sentry.captureMessage("Session expired during edge function call: manage-org")
                throw Exception("Session expired. Please sign in again.")
            }
            val retryResp = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-org") {
                contentType(ContentType.Application.Json)
                authHeadersProvider(AuthHeaderScope.UserOnly).applyTo(this)
                setBody(body)
            }
            checkResponse(retryResp, "manage-org")
            retryResp.body<String>()
        } else {
            checkResponse(resp, "manage-org")
            resp.body<String>()
        }

        Result.success(avatarUrl)
    } catch (e: Exception) {
        AppLogger.i("SupabaseRepository", "uploadAvatar failed", e)
        Result.failure(e)
    }
}
