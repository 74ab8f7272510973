/*
 * Fetches the organization's music store by POSTing a get_store action to the manage-music edge
 * function and decoding its products array into MusicProduct values. The client's flow tracker is
 * started before the request and finished on both the success and failure paths. A Sentry
 * breadcrumb is recorded before sending. A 401 or 403 answer triggers one session refresh and a
 * single identical retry. Any Exception, including an error message found in the JSON body, is
 * reported to Sentry and returned as a failed Result instead of being thrown.
 */
package app.repository

import app.auth2.StreamAction
import app.auth2.tagFlow
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import tv.privelor.appspace.data.model.MusicProduct

class FetchMusicStore(
    private val service: EdgeFunctionClient,
    private val organizationId: String,
) {
    /**
     * Succeeds with an empty list when the response has no products key or an empty array; a
     * products value that is not an array makes jsonArray throw, which ends as a failure.
     */
    suspend operator fun invoke(): Result<List<MusicProduct>> {
        return try {
            val body = mapOf(
                "action" to "get_store",
                "organization_id" to organizationId,
            )
            val flow = StreamAction.MUSIC_STORE
            val name = "manage-music"
            // Every start is matched by a finish: the inner catch finishes the flow before
            // rethrowing, and the success path finishes it right after the text is read.
            service.flowTracker.start(flow)
            val text: String = try {
                val breadcrumb = Breadcrumb()
                breadcrumb.category = "edge_function"
                breadcrumb.message = "Calling edge function: manage-music (flow=music_store)"
                breadcrumb.level = SentryLevel.INFO
                Sentry.addBreadcrumb(breadcrumb)
                val res = HttpStatement(
                    HttpRequestBuilder().apply {
                        url("${BuildConfig.SUPABASE_URL}/functions/v1/manage-music")
                        tagFlow(flow)
                        contentType(ContentType.Application.Json)
                        // Headers are appended while each request is built, so the retry gets
                        // freshly appended headers after the refresh rather than the first
                        // request's.
                        headers { service.appendAuthHeaders(this) }
                        setBody<Any>(body)
                        method = HttpMethod.Post
                    },
                    service.httpClient,
                ).execute()
                // Only 401 and 403 lead to a refresh; any other status goes straight to
                // ensureSuccess.
                if (listOf(401, 403).contains(res.status.value)) {
                    // Unauthorized: refresh the session once and retry the call
                    if (!service.sessionManager.refreshSession()) {
                        // When the refresh reports failure the call gives up without retrying, and
                        // the exception thrown next is caught by the outer handler and returned as
                        // a failure.
                        Sentry.captureMessage("Session expired during edge function call: $name")
                        throw Exception("Session expired. Please sign in again.")
                    }
                    // The retry happens at most once: its status, even another 401, is only
                    // checked by ensureSuccess and never triggers a second refresh.
                    val retried = HttpStatement(
                        HttpRequestBuilder().apply {
                            url("${BuildConfig.SUPABASE_URL}/functions/v1/$name")
                            tagFlow(flow)
                            contentType(ContentType.Application.Json)
                            headers { service.appendAuthHeaders(this) }
                            setBody<Any>(body)
                            method = HttpMethod.Post
                        },
                        service.httpClient,
                    ).execute()
                    service.ensureSuccess(retried, name)
                    retried.body<String>()
                } else {
                    service.ensureSuccess(res, name)
                    res.body<String>()
                }
            } catch (e: Throwable) {
                // Catching Throwable means Errors and coroutine cancellation also finish the flow
                // before propagating, although only Exceptions are turned into a Result further
                // out.
                service.flowTracker.finish(flow)
                throw e
            }
            service.flowTracker.finish(flow)
            // Non-JSON text or a top-level value that is not an object throws here and becomes a
            // failure.
            val root = service.lazyClient.parseToJsonElement(text).jsonObject
            // When extractErrorMessage returns a message it is thrown, so a body carrying an error
            // fails even if the HTTP status was successful.
            service.extractErrorMessage(root)?.let { throw Exception(it) }
            val productsEl = root["products"]
            val products: List<MusicProduct> = if (productsEl == null) {
                emptyList()
            } else {
                val arr = productsEl.jsonArray
                if (arr.isEmpty()) {
                    emptyList()
                } else {
                    val input = service.lazyClient.decodeFromJsonElement(
                        ListSerializer(MusicProduct.serializer()),
                        arr,
                    )
                    input
                }
            }
            Result.success(products)
        } catch (e: Exception) {
            Sentry.captureException(e)
            Result.failure(e)
        }
    }
}
