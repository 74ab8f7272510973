/*
 * Calls the public-feed edge function with JSON-encoded PublicFeedRequest bodies and returns the
 * raw response text. fetchFeed, fetchFeedDetail and deleteRecord each build a request with a fixed
 * action and pass it to fetchPublicFeed. fetchPublicFeed logs a Sentry breadcrumb, posts the
 * request and turns non-2xx replies into exceptions. Those three methods run on Dispatchers.IO and
 * wrap failures in Result, while updateRecord hands off to SubscribePushJob.
 */
package app.repository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class PublicFeedClient(val httpClient: HttpClient) {
    val json = Json { ignoreUnknownKeys = true }

    @JvmName("fetchPublicFeed")
    internal suspend fun fetchPublicFeed(request: PublicFeedRequest): String {
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "guest_feed"; message = "public-feed action=${request.action}"
            level = SentryLevel.INFO
        })
        val response = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/public-feed") {
            contentType(ContentType.Application.Json)
            headers { }
            setBody(request)
        }
        // The body is read before the status check so an error reply can still be parsed for its
        // message.
        val text = response.body<String>()
        if (response.status.value !in 200..299) {
            // Prefer the server's "error" message when the body is a JSON object carrying one
            val msg = try {
                // A body like {"error":"not found"} yields "not found"; a non-object body, a
                // missing key or a non-primitive value falls to the catch and the generic HTTP
                // message.
                json.parseToJsonElement(text).let { it.jsonObject["error"]?.jsonPrimitive?.content }
            } catch (_: Exception) { null }
            throw Exception(msg ?: "Request failed (HTTP ${response.status.value})")
        }
        return text
    }

    /**
     * Java callers see this as fetchByKey; the key is sent as organization_id.
     */
    @JvmName("fetchByKey")
    suspend fun fetchFeed(key: String): Result<String> = withContext(Dispatchers.IO) {
        runCatching { fetchPublicFeed(PublicFeedRequest(action = "feed", organization_id = key)) }
    }

    @JvmName("fetchMembers")
    suspend fun fetchFeedDetail(key: String): Result<String> = withContext(Dispatchers.IO) {
        runCatching { fetchPublicFeed(PublicFeedRequest(action = "detail", organization_id = key)) }
    }

    /** Registers this device's push token for the organization's notifications. */
    @JvmName("updateRecord")
    suspend fun updateRecord(orgId: String, token: String): Result<Unit> = SubscribePushJob(this, orgId, token)()

    @JvmName("deleteRecord")
    suspend fun deleteRecord(orgId: String, token: String): Result<Unit> = withContext(Dispatchers.IO) {
        // The response text is discarded, and the result is Unit once fetchPublicFeed returns
        // without throwing.
        runCatching { fetchPublicFeed(PublicFeedRequest("unsubscribe_push", orgId, token, "android")); Unit }
    }
}
