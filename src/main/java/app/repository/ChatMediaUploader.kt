/*
 * Uploads one byte array to the chat-media storage bucket with a direct authenticated POST, and on
 * success returns the object path rather than a URL. All inputs are fixed in the constructor, so
 * every invoke sends the same request. Any failure, including a missing session or a status
 * outside 200..299, is logged to Sentry and returned as a failed Result instead of being thrown.
 */
package app.repository

import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.ByteArrayContent
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

internal class ChatMediaUploader(
    private val channelId: String,
    private val fileName: String,
    private val repository: SupabaseRepository,
    private val bytes: ByteArray,
    private val mimeType: String
) {
    suspend operator fun invoke(): Result<String> {
        return try {
            // For channelId "abc" and fileName "a.jpg" this is "chat/abc/a.jpg", which is also the
            // value returned on success.
            val storagePath = "chat/$channelId/$fileName"
            val client = repository.httpClient
            val token = repository.authRepository.accessToken ?: throw Exception("Not signed in")
            val uploadUrl = "${BuildConfig.SUPABASE_URL}/storage/v1/object/chat-media/$storagePath"
            val httpResponse = client.post(uploadUrl) {
                headers {
                    append("Authorization", "Bearer $token")
                    append("apikey", SupabaseProvider.getAnonKey())
                }
                setBody(ByteArrayContent(bytes, ContentType.parse(mimeType)))
            }
            val status = httpResponse.status.value
            if (status !in 200..299) throw Exception("Upload failed (HTTP ${httpResponse.status.value})")
            Result.success(storagePath)
        } catch (error: Exception) {
            // The breadcrumb is added before captureException so that it is attached to the
            // captured event.
            val breadcrumb = Breadcrumb()
            breadcrumb.category = "repository.chat"
            breadcrumb.message = "uploadChatMedia failed: channelId=$channelId, fileName=$fileName"
            breadcrumb.level = SentryLevel.ERROR
            Sentry.addBreadcrumb(breadcrumb)
            Sentry.captureException(error)
            Result.failure(error)
        }
    }
}
