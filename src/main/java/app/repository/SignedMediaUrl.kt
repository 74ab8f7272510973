/*
 * Fetches a time-limited URL for a stored media file through the manage-chat edge function, with
 * an in-memory cache keyed by path in front of it. buildEdgeRequest assembles each POST.
 * getSignedMediaUrl checks the cache, calls the function, retries once after re-login on 401 or
 * 403, then parses signed_url and caches it. Any failure becomes whatever ErrorReporter.report
 * returns.
 */
package app.repository

import app.roster.AppUtils
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The session is read when the request is built, so a request built after re-login carries the new
 * token. With attempt 0, the apikey header is always added, and the bearer token only for a user
 * session. Any other attempt value adds neither header.
 */
private fun SupabaseRepository.buildEdgeRequest(
    url: String,
    body: Any,
    attempt: Int,
): HttpRequestBuilder =
    HttpRequestBuilder().apply {
        this.url(url)
        contentType(ContentType.Application.Json)
        headers {
            if (attempt == 0) {
                val session = authRepository.session.value
                if (session?.isUserSession == true) {
                    bearerAuth(session.accessToken)
                }
                append("apikey", AppUtils.supabaseAnonKey)
            }
        }
        setBody(body)
        method = HttpMethod.Post
    }

// ---------------------------------------------------------------------------
// Signed Media URL
// ---------------------------------------------------------------------------

internal suspend fun SupabaseRepository.getSignedMediaUrl(
    mediaPath: String,
    organizationId: String,
): Result<String> { return try {
    // Check cache
    val cached = signedUrlCache[mediaPath]
    val now = System.currentTimeMillis()
    // A cached URL is used only while its expiry time is strictly later than now. Entries expire
    // 50 × 60 × 1000 = 3,000,000 ms after they are stored.
    if (cached != null && cached.second > now) {
        return Result.success(cached.first)
    }

    val payload = mapOf(
        "action" to "get_media_url",
        "organization_id" to organizationId,
        "media_path" to mediaPath,
    )

    Sentry.addBreadcrumb(Breadcrumb().apply {
        category = "edge_function"
        message = "Calling edge function: manage-chat"
        level = SentryLevel.INFO
    })

    val response = httpClient.prepareRequest(
        buildEdgeRequest("${BuildConfig.SUPABASE_URL}/functions/v1/manage-chat", payload, 0),
    ).execute()
    // Only 401 and 403 trigger re-login, and any other status goes straight to checkResponse. The
    // retry happens once, and its response goes to checkResponse with no further re-login.
    val body = if (response.status.value in listOf(401, 403)) {
        Sentry.addBreadcrumb(Breadcrumb().apply {
            category = "edge_function"
            message = "Auth expired for manage-chat (HTTP ${response.status.value}), refreshing token"
            level = SentryLevel.WARNING
        })
        val reloggedIn = authRepository.reloginWithStoredCredentials()
        if (!reloggedIn) {
            Sentry.captureMessage("Session expired during edge function call: manage-chat")
            throw Exception("Session expired. Please sign in again.")
        }
        httpClient.prepareRequest(
            buildEdgeRequest("${BuildConfig.SUPABASE_URL}/functions/v1/manage-chat", payload, 0),
        ).execute().also { checkResponse(it, "manage-chat") }.body<String>()
    } else {
        checkResponse(response, "manage-chat")
        response.body<String>()
    }

    val jsonObj = json.parseToJsonElement(body).jsonObject
    // A response without signed_url throws, and the catch below turns that into the reported
    // failure.
    val signedUrl = jsonObj["signed_url"]?.jsonPrimitive?.content
        ?: throw Exception("No signed_url in response")

    // Cache for 50 minutes
    signedUrlCache[mediaPath] = signedUrl to (System.currentTimeMillis() + 50 * 60 * 1000)
    Result.success(signedUrl)
} catch (e: Exception) {
    // Every exception raised from the cache lookup through parsing ends here, and the return value
    // of ErrorReporter.report becomes the Result.
    ErrorReporter.report("SupabaseRepository", "getSignedMediaUrl failed", e, e, e)
}
}
