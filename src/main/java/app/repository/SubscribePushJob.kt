/*
 * Registers a device token for push notifications on one organization through a public feed
 * request, and reports success whenever fetchPublicFeed returns without throwing.
 */
package app.repository

import android.util.Log
import io.sentry.Sentry

internal class SubscribePushJob(private val repository: PublicFeedClient, private val orgId: String, private val token: String) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            val request = PublicFeedRequest(
                action = "subscribe_push",
                organization_id = orgId,
                device_token = this.token,
                platform = "android"
            )
            // The reply is ignored, so only an exception makes the result a failure, which is then
            // logged and sent to Sentry.
            repository.fetchPublicFeed(request)
            Result.success(Unit)
        } catch (error: Exception) {
            Log.e("GuestFeedRepository", "subscribePush failed: orgId=$orgId", error)
            Sentry.captureException(error)
            Result.failure(error)
        }
    }
}
