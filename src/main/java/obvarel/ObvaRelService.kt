/*
 * Wraps a Pro Development REST API over Ktor. Each public call gets a fresh access token, builds
 * the request with a Bearer header only when a token exists, tags it with the development stream
 * action and sends it. The response then goes through handleErrorResponse before the body is
 * decoded, so decoding is reached only for 2xx responses.
 */
package obvarel

import android.util.Log
import app.auth2.SessionTracker
import app.auth2.StreamAction
import app.auth2.attachFlow
import app.repository.AuthRepository
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.sentry.Sentry
import java.net.URLEncoder

class ObvaRelService(
    private val httpClient: HttpClient,
    private val authRepository: AuthRepository,
    private val sessionTracker: SessionTracker,
) : ObvaRelApi {

    // URL-encodes a path or query component, using %20 for spaces.
    fun String.urlEncode(): String =
        URLEncoder.encode(this, "UTF-8").replace("+", "%20")

    /**
     * Returns normally on a 2xx status. Otherwise it reads the body text best-effort, falling back
     * to "" if reading fails, logs the first 300 characters, and reports the label and status to
     * Sentry and the session tracker. It then throws: 409 becomes ProDevUnavailable, and any other
     * failure becomes ApiException with code and text.
     */
    suspend fun handleErrorResponse(response: HttpResponse, label: String) {
        if (!response.status.isSuccess()) {
            val code = response.status.value
            val text = runCatching { response.bodyAsText() }.getOrElse { "" }
            Log.e("ObvaRelSvc", "pro_dev $label HTTP $code: ${text.take(300)}")
            Sentry.captureMessage("pro_dev $label HTTP $code")
            sessionTracker.captureEvent(
                eventType = "pro_dev:http_error",
                payload = mapOf("context" to label, "status" to code),
                details = "android:pro_dev",
            )
            throw if (code == 409) ProDevUnavailable(text) else ApiException(code, text)
        }
    }

    override suspend fun joinWaitlist(email: String, sport: SportFilter?) {
        val token = authRepository.getFreshAccessToken()
        val resp = httpClient.post("$BASE_URL/waitlist") {
            contentType(ContentType.Application.Json)
            // With a null token the request is still sent, just without authentication, so the
            // server decides how to respond.
            if (token != null) {
                headers { append(HttpHeaders.Authorization, "Bearer $token") }
            }
            attachFlow(StreamAction.DEVELOPMENT)
            // A null sport sends a null list. A given sport sends a one-element list of its code.
            setBody(WaitlistBody(email, sport?.let { listOf(it.code) }))
        }
        handleErrorResponse(resp, "waitlist")
    }

    override suspend fun fetchLaunchStatus(): PDLaunchStatus {
        val token = authRepository.getFreshAccessToken()
        val resp = httpClient.get("$BASE_URL/launch-status") {
            if (token != null) {
                headers { append(HttpHeaders.Authorization, "Bearer $token") }
            }
            attachFlow(StreamAction.DEVELOPMENT)
        }
        handleErrorResponse(resp, "launch_status")
        return resp.body()
    }

    /**
     * Same endpoint as fetchReview, but only the envelope's status field is decoded and returned.
     */
    override suspend fun fetchRequestStatus(requestId: String): String {
        val token = authRepository.getFreshAccessToken()
        val encoded = requestId.urlEncode()
        val resp = httpClient.get("$BASE_URL/requests/$encoded") {
            if (token != null) {
                headers { append(HttpHeaders.Authorization, "Bearer $token") }
            }
            attachFlow(StreamAction.DEVELOPMENT)
        }
        handleErrorResponse(resp, "fetch_status")
        val env: PDStatusEnvelope = resp.body()
        return env.status
    }

    override suspend fun fetchReview(requestId: String): PDReturnedReview {
        val token = authRepository.getFreshAccessToken()
        // The id is encoded so characters such as "/" or spaces stay inside one path segment. For
        // example, "a b" becomes "a%20b".
        val resp = httpClient.get("$BASE_URL/requests/${requestId.urlEncode()}") {
            if (token != null) {
                headers { append(HttpHeaders.Authorization, "Bearer $token") }
            }
            attachFlow(StreamAction.DEVELOPMENT)
        }
        handleErrorResponse(resp, "fetch_review")
        return resp.body()
    }

    override suspend fun listCoaches(sport: SportFilter, level: PriceTier?): List<PDCoach> {
        val token = authRepository.getFreshAccessToken()
        // The level parameter is appended only when a tier is given, and its value is encoded. For
        // example, level "x y" yields "&level=x%20y" after the sport parameter.
        val levelSuffix = if (level != null) "&level=" + level.level.urlEncode() else ""
        val resp = httpClient.get("$BASE_URL/coaches?sport=${sport.code}$levelSuffix") {
            if (token != null) {
                headers { append(HttpHeaders.Authorization, "Bearer $token") }
            }
            attachFlow(StreamAction.DEVELOPMENT)
        }
        handleErrorResponse(resp, "list_coaches")
        // The coaches list is unwrapped from its envelope, so callers see only the list.
        val env: CoachesEnvelope = resp.body()
        return env.coaches
    }

    override suspend fun createRequest(body: PDCreateRequestBody): PDCreateRequestResponse {
        val token = authRepository.getFreshAccessToken()
        val resp = httpClient.post("$BASE_URL/requests") {
            contentType(ContentType.Application.Json)
            if (token != null) {
                headers { append(HttpHeaders.Authorization, "Bearer $token") }
            }
            attachFlow(StreamAction.DEVELOPMENT)
            setBody(body)
        }
        handleErrorResponse(resp, "create_request")
        return resp.body()
    }

    // Pro Development REST base URL.
    companion object {
        /**
         * A getter, so the URL is rebuilt from build config on every access. Paths such as
         * "/requests" are appended to SUPABASE_URL + "/api/pro-dev".
         */
        private val BASE_URL get() = app.repository.BuildConfig.SUPABASE_URL + "/api/pro-dev"
    }
}
