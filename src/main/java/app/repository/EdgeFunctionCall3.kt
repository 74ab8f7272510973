/*
 * Asks the manage-org edge function for an organization's children and returns them as
 * RosterMember entries. The call posts a JSON action body with the client's auth headers. A 401 or
 * 403 answer triggers one session refresh and one repeat of the same request, and a failed refresh
 * ends the call. The chosen response is passed to api.checkResponse, and its "children" array is
 * decoded with api.lazyClient. Any exception is reported to Sentry and returned as a failed Result
 * rather than thrown.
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
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.RosterMember

class EdgeFunctionCall3(
    private val api: EdgeFunctionClient,
    private val organizationId: String,
) {
    /**
     * Invoked as call(). A missing "children" key yields success with an empty list, while a
     * present value that is not an array throws in jsonArray and becomes a failure.
     */
    suspend operator fun invoke(): Result<List<RosterMember>> = try {
        val functionName = "manage-org"
        val requestBody: Any = mapOf(
            "action" to "get_children",
            "organization_id" to organizationId,
        )
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                category = "edge_function"
                message = "Calling edge function: manage-org"
                level = SentryLevel.INFO
            },
        )
        val response = api.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/manage-org") {
            contentType(ContentType.Application.Json)
            headers { api.appendAuthHeaders(this) }
            setBody(requestBody)
        }
        // Only these two statuses lead to a retry; any other status goes straight to
        // checkResponse.
        val json: String = if (response.status.value in listOf(401, 403)) {
            // Refresh the session once and repeat the call
            Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    category = "edge_function"
                    message = "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
                    level = SentryLevel.WARNING
                },
            )
            if (!api.authRepository.refreshSession()) {
                Sentry.captureMessage("Session expired during edge function call: $functionName")
                throw Exception("Session expired. Please sign in again.")
            }
            // The retry builds its headers again through appendAuthHeaders rather than reusing
            // those of the first request.
            val retryResponse = api.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
                contentType(ContentType.Application.Json)
                headers { api.appendAuthHeaders(this) }
                setBody(requestBody)
            }
            api.checkResponse(retryResponse, functionName)
            retryResponse.body<String>()
        } else {
            api.checkResponse(response, functionName)
            response.body<String>()
        }
        val obj = api.lazyClient.parseToJsonElement(json).jsonObject
        val children = obj["children"]
        if (children != null) {
            val items = api.lazyClient.decodeFromJsonElement(
                ListSerializer(RosterMember.serializer()),
                children.jsonArray,
            )
            Result.success(items)
        } else {
            Result.success(emptyList())
        }
    } catch (e: Exception) {
        // The exception thrown for a failed refresh also lands here, so that case reaches Sentry
        // twice, once through captureMessage and once here, and is returned as a failure.
        Sentry.captureException(e)
        Result.failure(e)
    }
}
