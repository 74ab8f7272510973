/*
 * Fetches one organization's music catalog from the manage-music edge function and returns it as a
 * Result. run() brackets the network phase with the session tracker, sends the request, and on a
 * 401 or 403 refreshes the session and retries once. It then parses the body into albums and
 * tracks. send() builds each POST, attaching the flow, a JSON content type and headers from
 * HeadersInitializer.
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
import tv.privelor.appspace.data.model.MusicAlbum
import tv.privelor.appspace.data.model.MusicTrack

class EdgeFunctionCall(
    private val repo: EdgeFunctionClient,
    private val organizationId: String
) {
    /**
     * Every Exception thrown inside, including the session-expired one, is reported to Sentry and
     * returned as a failure rather than rethrown.
     */
    suspend fun run(): Result<MusicCatalogData> {
        val flow = StreamAction.MUSIC_LISTEN
        return try {
            val body: Map<String, String> = mapOf(
                "action" to "get_catalog",
                "organization_id" to organizationId
            )
            // begin is called before the inner try, so the finally below pairs exactly one end
            // with it.
            repo.sessionTracker.begin(flow)
            val text = try {
                Sentry.addBreadcrumb(Breadcrumb().apply {
                    category = "edge_function"
                    message = "Calling edge function: manage-music (flow=music_listen)"
                    level = SentryLevel.INFO
                })
                // The first attempt passes mode 3 to the headers; the retry passes mode 2.
                var response = send("manage-music", flow, body, 3)
                if (response.status.value in listOf(401, 403)) {
                    // If the refresh fails, no retry is made and the thrown message becomes the
                    // failure's message.
                    if (!repo.authRepository.refreshSession()) {
                        Sentry.captureMessage("Session expired during edge function call: manage-music")
                        throw Exception("Session expired. Please sign in again.")
                    }
                    response = send("manage-music", flow, body, 2)
                    // Only one retry is made; if the retried response also fails, checkResponse
                    // decides the outcome.
                    repo.checkResponse(response, "manage-music")
                } else {
                    repo.checkResponse(response, "manage-music")
                }
                response.body<String>()
            } finally {
                // Ends the flow whether the request succeeded or threw, before any parsing.
                repo.sessionTracker.end(flow)
            }
            // A body that is not a JSON object throws here and becomes a failure.
            val json = repo.lazyClient
                .parseToJsonElement(text)
                .jsonObject
            // A 2xx body can still carry an error; any extracted message turns it into a failure.
            EdgeFunctionClient.extractErrorMessage(repo, json)?.let {
                throw Exception(it)
            }
            // A missing or empty array skips decoding and yields an empty list, so {"tracks":[…]}
            // gives no albums.
            val albums = json["albums"]?.jsonArray?.takeIf { it.isNotEmpty() }
                ?.let { repo.lazyClient.decodeFromJsonElement(ListSerializer(MusicAlbum.serializer()), it) }
                .orEmpty()
            val tracks = json["tracks"]?.jsonArray?.takeIf { it.isNotEmpty() }
                ?.let { repo.lazyClient.decodeFromJsonElement(ListSerializer(MusicTrack.serializer()), it) }
                .orEmpty()
            Result.success(MusicCatalogData(albums, tracks))
        } catch (e: Exception) {
            Sentry.captureException(e)
            Result.failure(e)
        }
    }

    /**
     * Posts the body to functions/v1/<path>; mode is only forwarded to HeadersInitializer.
     */
    private suspend fun send(
        path: String,
        flow: StreamAction,
        body: Any?,
        mode: Int
    ) = repo.httpClient.post("https://backend.example/functions/v1/$path") {
        FlowKinds.attachFlow(this, flow)
        contentType(ContentType.Application.Json)
        headers(HeadersInitializer(repo, mode))
        setBody(body)
    }
}
