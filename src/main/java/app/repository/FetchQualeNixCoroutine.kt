/*
 * Fetches an organization's content list by POSTing a list_content action to the manage-content
 * edge function and decoding the reply as QualeNixData. A 401 or 403 on the first call triggers a
 * relogin with stored credentials and a single repeated request. Any other status goes straight to
 * checkResponse. Any Exception thrown along the way, including a failed relogin or an error
 * message embedded in the body, is logged and returned as Result.failure instead of propagating.
 */
package app.repository

import app.repository.ErrorLogger
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.QualeNixData

suspend fun SupabaseRepository.fetchQualeNix(organizationId: String): Result<QualeNixData> {
        val functionName = "manage-content"
        return try {
            // The same map is sent on both the first request and the retry, so the retried call
            // repeats the identical action.
            val payload: Any = mapOf(
                "action" to "list_content",
                "organization_id" to organizationId
            )
            Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    category = "edge_function"
                    message = "Calling edge function: $functionName"
                    level = SentryLevel.INFO
                }
            )

            val initialResponse = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                contentType(ContentType.Application.Json)
                // requireToken is called afresh inside each request builder, so the retry reads
                // the token after reloginWithStoredCredentials has run instead of reusing the
                // first one.
                headers { appendAuthHeaders(this, requireToken()) }
                setBody(payload)
            }

            val rawBody: String
            // Only these two statuses lead to a relogin; a 500, for example, takes the else branch
            // and checkResponse decides the outcome.
            if (initialResponse.status.value == 401 || initialResponse.status.value == 403) {
                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        category = "edge_function"
                        message = "Auth expired for $functionName (HTTP ${initialResponse.status.value}), refreshing token"
                        level = SentryLevel.WARNING
                    }
                )
                val refreshed = authRepository.reloginWithStoredCredentials()
                // A false result ends the call with a session-expired exception, which the catch
                // below turns into Result.failure.
                if (!refreshed) {
                    Sentry.captureMessage("Session expired during edge function call: $functionName")
                    throw Exception("Session expired. Please sign in again.")
                }
                // Retry once with the refreshed session
                rawBody = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                    contentType(ContentType.Application.Json)
                    headers { appendAuthHeaders(this, requireToken()) }
                    setBody(payload)
                }.also { checkResponse(it, functionName) }.body()
            } else {
                // Both branches pass their final response through checkResponse before reading the
                // body; a retry that again returns 401 or 403 gets no further relogin.
                checkResponse(initialResponse, functionName)
                rawBody = initialResponse.body()
            }

            // The body must be a JSON object; an embedded error message is raised before decoding
            // into QualeNixData.
            val obj = httpJson.parseToJsonElement(rawBody).jsonObject
            // An error message found in the parsed object is thrown, so a successful status whose
            // body carries an error never reaches decoding.
            obj.extractErrorMessage()?.let { throw Exception(it) }
            // The raw string is decoded a second time with the typed serializer; a body that does
            // not match QualeNixData throws and is caught below.
            Result.success(httpJson.decodeFromString(QualeNixData.serializer(), rawBody))
        } catch (e: Exception) {
            // The exception is logged before being wrapped, so callers receive it inside the
            // Result instead of having it thrown.
            ErrorLogger.logError("SupabaseRepository", "fetchQualeNix failed", e)
            Result.failure(e)
        }
    }
