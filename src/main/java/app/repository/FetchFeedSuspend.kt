/*
 * Fetches the public guest feed for an organisation and returns it as a Result. A blank id is
 * rejected, a "feed" request goes through the client, and the JSON text is decoded with the
 * client's own Json instance. Any exception becomes a logged, Sentry-reported failure instead of
 * propagating.
 */
package app.repository

import android.util.Log
import io.sentry.Sentry

suspend fun fetchFeedSuspend(service: PublicFeedClient, organisationIdString: String): Result<GuestFeed> = try {
    if (organisationIdString.isBlank()) {
        // Thrown rather than returned so the catch below logs and reports it like any other
        // failure.
        throw Exception("Missing organization id — check app configuration")
    }
    val requestJson = PublicFeedRequest(
        action = "feed",
        organization_id = organisationIdString,
    )
    val jsonResponse = service.fetchPublicFeed(requestJson)
    val jsonFormat = service.json
    val feedResponse = jsonFormat.decodeFromString(GuestFeed.serializer(), jsonResponse)
    Result.success(feedResponse)
} catch (e: Exception) {
    Log.e("GuestFeedRepository", "fetchFeed failed: orgId=" + organisationIdString, e)
    Sentry.captureException(e)
    Result.failure(e)
}
