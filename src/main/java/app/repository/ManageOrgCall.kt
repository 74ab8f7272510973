/*
 * Fetches one organization's configuration by posting a get_organization action to the manage-org
 * edge function and decoding the organization field of the reply. A 401 or 403 reply triggers one
 * relogin with stored credentials and a single retry, and a failed relogin ends the call. The
 * response that is used goes through checkResponse; its body is then parsed as a JSON object,
 * checked with extractErrorMessage and decoded. Every exception is reported to Sentry and returned
 * as a failed Result.
 */
package app.repository

import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.OrgConfigResponse

internal class ManageOrgCall(private val repository: EdgeFunctionClient, private val organizationId: String) {
    suspend operator fun invoke(): Result<OrgConfigResponse> {
        return try {
            val functionName = "manage-org"
            // The same map is sent as the JSON body of both the first request and the retry.
            val params = mapOf(
                "action" to "get_organization",
                "organization_id" to organizationId
            )
            val breadcrumb1 = Breadcrumb()
            breadcrumb1.category = "edge_function"
            breadcrumb1.message = "Calling edge function: $functionName"
            breadcrumb1.level = SentryLevel.INFO
            Sentry.addBreadcrumb(breadcrumb1)
            val response = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-org") {
                contentType(ContentType.Application.Json)
                headers {
                    append("Authorization", "Bearer ${SupabaseProvider.getAnonKey()}")
                    append("apikey", SupabaseProvider.getAnonKey())
                }
                setBody(params)
            }
            // On an auth failure the session is refreshed once and the call is retried
            val finalResponse = if (response.status.value in listOf(401, 403)) {
                val breadcrumb2 = Breadcrumb()
                breadcrumb2.category = "edge_function"
                breadcrumb2.message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                breadcrumb2.level = SentryLevel.WARNING
                Sentry.addBreadcrumb(breadcrumb2)
                // reloginWithStoredCredentials is called at most once per invoke, and a false
                // result throws before any retry is sent.
                val refreshed = repository.authRepository.reloginWithStoredCredentials()
                if (!refreshed) {
                    Sentry.captureMessage("Session expired during edge function call: $functionName")
                    throw Exception("Session expired. Please sign in again.")
                }
                val retried = repository.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                    contentType(ContentType.Application.Json)
                    headers {
                        append("Authorization", "Bearer ${SupabaseProvider.getAnonKey()}")
                        append("apikey", SupabaseProvider.getAnonKey())
                    }
                    setBody(params)
                }
                // The retry's status is not checked for 401 or 403 again, so a second auth failure
                // is left to checkResponse.
                repository.checkResponse(retried, functionName)
                retried
            } else {
                // A first response with a status other than 401 or 403 goes through
                // checkResponse before its body is read.
                repository.checkResponse(response, functionName)
                response
            }
            // The body is read as text and parsed by hand so that an error field can be checked
            // before decoding.
            val text = finalResponse.body<String>()
            val body = repository.json.parseToJsonElement(text).jsonObject
            // A non-null message from extractErrorMessage becomes the failure, even after
            // checkResponse has returned normally.
            repository.extractErrorMessage(body)?.let { throw Exception(it) }
            // A missing organization key, or one that is not a JSON object, leaves organization
            // null and leads to the "No organization returned" failure.
            val organization = (body["organization"] as? JsonObject)?.let {
                repository.json.decodeFromJsonElement(
                    OrgConfigResponse.serializer(),
                    it
                )
            }
            organization ?: throw Exception("No organization returned")
            Result.success(organization)
        } catch (error: Exception) {
            Sentry.captureException(error)
            Result.failure(error)
        }
    }
}
