/*
 * Asks the manage-org edge function whether an organization has Stripe Connect and returns the
 * answer as a Boolean. On an HTTP 401 or 403 it logs in again with stored credentials and repeats
 * the same request once. Any failure along the way becomes false.
 */
package app.repository

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

suspend fun SupabaseRepository.hasStripeConnect(
    organizationId: String,
): Boolean {
    val functionName = "manage-org"
    return try {
        // The same map is the body of both the first request and the retry, so they send identical
        // payloads.
        val body: Any = mapOf(
            "action" to "check_stripe",
            "organization_id" to organizationId,
        )
        val callBreadcrumb = Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: $functionName"
            level = SentryLevel.INFO
        }
        Sentry.addBreadcrumb(callBreadcrumb)
        val response: HttpResponse = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
            contentType(ContentType.Application.Json)
            headers { authHeaders() }
            setBody(body)
        }

        // Only 401 and 403 lead to a relogin, and only one retry is made, so a second auth failure
        // is not retried.
        val bodyText: String = if (response.status.value in listOf(401, 403)) {
            val breadcrumb = Breadcrumb().apply {
                category = "edge_function"
                message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                level = SentryLevel.WARNING
            }
            Sentry.addBreadcrumb(breadcrumb)

            val reloginSuccess = authRepository.reloginWithStoredCredentials()
            if (!reloginSuccess) {
                Sentry.captureMessage("Session expired during edge function call: $functionName")
                // The outer catch handles this exception, so the caller gets false rather than an
                // error.
                throw Exception("Session expired. Please sign in again.")
            }

            // Retried response is read without a status check
            val finalResponse: HttpResponse = httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                contentType(ContentType.Application.Json)
                headers { authHeaders() }
                setBody(body)
            }
            finalResponse.body()
        } else {
            // Statuses other than 401 and 403 go through checkResponse before the body is read.
            checkResponse(response, functionName)
            response.body()
        }

        // A body that is not a JSON object throws here, and the catch turns that into false.
        val json = lazyClient.parseToJsonElement(bodyText).jsonObject
        // A missing key or JSON null gives false. Other text is read by toBoolean, so "true" or
        // "TRUE" gives true and "yes" gives false.
        json["has_stripe_connect"]?.jsonPrimitive?.contentOrNull?.toBoolean() ?: false
    } catch (_: Exception) {
        // A false result cannot tell "no Stripe Connect" apart from a failed call.
        false
    }
}
