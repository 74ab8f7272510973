/*
 * Fetches the move reviews of one organization from the manage-move edge function and returns them
 * as a Result. fetch builds the request body and wraps the HTTP call in a tracked session flow.
 * When the first reply is 401 or 403, it signs in again with stored credentials and retries once.
 * It then parses the reply text, turning an embedded error message into a failure and decoding the
 * reviews array. Any exception at any step is reported to Sentry and returned as Result.failure,
 * not thrown.
 */
package app.repository

import app.auth2.FlowKinds
import app.auth2.StreamAction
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
import tv.privelor.appspace.data.model.MoveReview

internal class MoveReviewLister(
    private val moveApi: EdgeFunctionClient,
    private val organizationId: String,
    private val status: String?,
) {
    suspend fun fetch(): Result<List<MoveReview>> {
        val flow = StreamAction.MOVE_REVIEW
        val body: MutableMap<String, String> = mutableMapOf(
            "action" to "list_reviews",
            "organization_id" to organizationId,
        )
        // The status key is sent only when a filter is given, so a null status leaves it out of
        // the body.
        if (status != null) body["status"] = status
        return try {
            moveApi.sessionTracker.begin(flow)
            // The tracked flow is ended whether the call succeeds or fails.
            val responseText: String = try {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Calling edge function: manage-move (flow=move_review)"
                    level = SentryLevel.INFO
                })
                var response = postEdgeFunction("manage-move", flow, body, authMode = 3)
                when (response.status.value) {
                    401, 403 -> {
                        if (moveApi.authRepository.reloginWithStoredCredentials()) {
                            // There is only one retry: this second response goes straight to
                            // checkResponse with no further re-login.
                            response = postEdgeFunction("manage-move", flow, body, authMode = 2)
                            moveApi.checkResponse(response, "manage-move")
                        } else {
                            Sentry.captureMessage("Session expired during edge function call: manage-move")
                            throw Exception("Session expired. Please sign in again.")
                        }
                    }
                    else -> moveApi.checkResponse(response, "manage-move")
                }
                // The body is read inside the inner try, so the flow ends only after the text has
                // arrived or the read has failed.
                response.body()
            } finally {
                moveApi.sessionTracker.end(flow)
            }
            val json = moveApi.lazyClient.parseToJsonElement(responseText).jsonObject
            val errorMessage = moveApi.extractErrorMessage(json)
            // A reply that passes the status check can still carry an error message in its JSON,
            // and that also becomes a failure.
            if (errorMessage != null) throw Exception(errorMessage)
            val reviewsElement = json["reviews"]?.jsonArray
            // A missing or empty reviews array gives success with an empty list without calling
            // the decoder; for example, {"reviews": []} yields no items.
            val reviews = if (reviewsElement != null && reviewsElement.isNotEmpty()) {
                moveApi.lazyClient.decodeFromJsonElement(
                    ListSerializer(MoveReview.serializer()),
                    reviewsElement,
                )
            } else emptyList()
            Result.success(reviews)
        } catch (e: Exception) {
            Sentry.captureException(e)
            Result.failure(e)
        }
    }

    /**
     * Posts the body as JSON to the slug's function path under the configured base URL, with
     * headers added by moveApi on every call.
     */
    private suspend fun postEdgeFunction(
        slug: String,
        flow: StreamAction,
        body: Map<String, String>,
        authMode: Int,
    ) = moveApi.httpClient.post(
        "${BuildConfig.SUPABASE_URL}/functions/v1/$slug",
    ) {
        FlowKinds.attachFlow(this, flow)
        contentType(ContentType.Application.Json)
        headers { moveApi.appendAuthHeaders(this) }
        setBody(body)
    }
}
