/*
 * Sends a request to the "manage-chat" edge function to block one user, as an authenticated JSON
 * POST through the supplied EdgeFunctionClient, and returns the outcome as a Result instead of
 * throwing. On a 401 or 403 it refreshes the session once through the client's auth manager and
 * repeats the same request, and that retried response goes through checkResponse without another
 * refresh. Success and failure each record an analytics event on the client's session tracker, and
 * failures are also reported to Sentry.
 */
package app.repository

import app.stream.StreamSession
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

class BlockUserTask(
    private val blockedUserId: String
) {
  suspend fun run(client: EdgeFunctionClient): Result<Unit> {
    return try {
      val functionName = "manage-chat"
      // organization_id uses the session's organization override when one is set, and a fixed
      // organization id otherwise.
      val body: Any =
          mapOf(
              "action" to "block_user",
              "organization_id" to
                  (StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"),
              "blocked_user_id" to blockedUserId)

      Sentry.addBreadcrumb(
          Breadcrumb().apply {
            category = "edge_function"
            message = "Calling edge function: $functionName"
            level = SentryLevel.INFO
          })

      val response =
          client.httpClient.post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
            contentType(ContentType.Application.Json)
            headers { client.applyAuthHeaders(this) }
            setBody(body)
          }

      // Only these two statuses trigger a refresh and retry, and every other status goes straight
      // to checkResponse.
      if (response.status.value in listOf(401, 403)) {
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
              category = "edge_function"
              message =
                  "Auth expired for $functionName (HTTP ${response.status.value}), refreshing token"
              level = SentryLevel.WARNING
            })
        // When the refresh reports failure, no retry is made, and the thrown exception reaches the
        // catch below, which turns it into Result.failure.
        if (!client.authManager.refreshSession()) {
          Sentry.captureMessage("Session expired during edge function call: $functionName")
          throw Exception("Session expired. Please sign in again.")
        }
        // Retry once with the refreshed session.
        client.httpClient
            .post("${BuildConfig.SUPABASE_URL}/functions/v1/$functionName") {
              contentType(ContentType.Application.Json)
              headers { client.applyAuthHeaders(this) }
              setBody(body)
            }
            .also { client.checkResponse(it, functionName) }
            .body<String>()
      } else {
        client.checkResponse(response, functionName)
        response.body<String>()
      }

      // This point is reached only after a response has passed checkResponse, because any earlier
      // throw jumps to the catch.
      client.sessionTracker.track(
          event = "stream:block_streamer",
          properties = mapOf("blocked_user_id" to blockedUserId),
          source = "android:stream")

      Result.success(Unit)
    } catch (e: Exception) {
      io.sentry.Sentry.captureException(e)
      // Only a null exception message is reported as "unknown", and an empty message is sent as it
      // is.
      client.sessionTracker.track(
          event = "stream:block_persist_failed",
          properties =
              mapOf(
                  "blocked_user_id" to blockedUserId,
                  "error" to (e.message ?: "unknown")),
          severity = "error",
          source = "android:stream")
      Result.failure(e)
    }
  }
}
