package obvarel

import android.util.Log
import common.ErrorMessages
import io.sentry.Sentry
import kotlinx.coroutines.delay
import app.auth2.SessionTracker

private const val TAG = "PDStripePurchase"
private const val CONFIRM_RETRY_LIMIT = 10
private const val CONFIRM_RETRY_DELAY_MS = 1200L

/**
 * Pro Dev card-payment plumbing:
 *
 *   - [startPurchase] — creates the review request and turns the result into either
 *     [PurchaseReady] (carrying everything the PaymentSheet needs) or [PurchaseFailed].
 *   - [pollForConfirmation] — the bounded poll that waits for the server to move the
 *     review request out of "draft", recording a `pro_dev:server_confirm_timeout`
 *     breadcrumb if it never does.
 *
 * It only *reads* SessionTracker for telemetry.
 */
class StripePurchase(private val sessionTracker: SessionTracker) {

    /**
     * Bounded poll for server confirmation of this review request.
     *
     * Tries up to [CONFIRM_RETRY_LIMIT] times with [CONFIRM_RETRY_DELAY_MS]
     * between attempts. Returns `true` as soon as status != "draft". A failed
     * attempt is logged and the poll goes on. Returns `false` after exhausting
     * the attempts, after recording the "server_confirm_timeout" breadcrumb.
     */
    suspend fun pollForConfirmation(reviewRequestId: String, api: ObvaRelApi): Boolean {
        // The first attempt runs at once and the delay only separates attempts, so the worst case
        // is 9 × 1200 ms = 10.8 s of waiting plus the request time.
        for (attempt in 0 until CONFIRM_RETRY_LIMIT) {
            if (attempt > 0) {
                delay(CONFIRM_RETRY_DELAY_MS)
            }
            try {
                val status = api.fetchRequestStatus(reviewRequestId)
                // Any status other than "draft" counts as confirmed, including values this code
                // does not otherwise know.
                if (status != "draft") {
                    Log.i(TAG, "pro_dev server confirmed status=$status (attempt $attempt)")
                    return true
                }
            } catch (t: Throwable) {
                Log.e(TAG, "pro_dev confirm poll attempt $attempt error: ${t.message}")
            }
        }
        // Reached only when every attempt either returned "draft" or threw.
        sessionTracker.track(
            "pro_dev:server_confirm_timeout",
            mapOf("review_request_id" to reviewRequestId),
            category = "android:pro_dev"
        )
        return false
    }

    /**
     * Kick off a pro-dev purchase: create the review request for [body], then return a
     * [PurchaseReady] carrying the clientSecret + publishable key for the PaymentSheet.
     *
     * If the create call fails, or its response lacks the client secret or the
     * publishable key, returns [PurchaseFailed] with a message for the user.
     */
    suspend fun startPurchase(
        body: PDCreateRequestBody,
        api: ObvaRelApi
    ): PurchaseResult {
        val created = try {
            api.createRequest(body)
        } catch (e: Throwable) {
            Log.e(TAG, "pro_dev create failed pre-payment: ${e.message}", e)
            Sentry.captureException(e)
            // A 401 asks the caller to re-prompt sign-in.
            val needsSignIn = (e as? ApiException)?.code == 401
            // ProDevUnavailable is matched first, so it keeps its own message even if it is also
            // an ApiException.
            val message = when (e) {
                is ProDevUnavailable -> "This isn't live yet."
                is ApiException -> ErrorMessages.messageFor(e.code)
                else -> "Couldn't start your review. Please try again."
            }
            return PurchaseFailed(message, needsSignIn)
        }

        val rrid = created.reviewRequestId
        val clientSecret = created.clientSecret
        // Both null and "" are rejected. This check runs before the key check, so a response
        // missing both records only no_client_secret.
        if (clientSecret.isNullOrEmpty()) {
            Log.e(TAG, "pro_dev create returned no client_secret (rrid=$rrid)")
            sessionTracker.track(
                "pro_dev:no_client_secret",
                mapOf("review_request_id" to rrid),
                category = "android:pro_dev",
            )
            // This is not a sign-in problem, so needsSignIn stays false.
            return PurchaseFailed("Payments aren't available right now. Please try again later.", false)
        }

        val publishableKey = created.publishableKey
        if (publishableKey.isNullOrEmpty()) {
            // Backend didn't return a Stripe key — can't present the PaymentSheet.
            Log.e(TAG, "pro_dev create returned no publishable_key (rrid=$rrid)")
            sessionTracker.track(
                "pro_dev:no_publishable_key",
                mapOf("review_request_id" to rrid),
                category = "android:pro_dev",
            )
            return PurchaseFailed("Card payment isn't set up yet. Please try again later.", false)
        }

        val paymentsLive = created.paymentsLive
        Log.i(TAG, "pro_dev review request created; presenting PaymentSheet (rrid=$rrid paymentsLive=$paymentsLive)")
        // Tracked only once both the secret and the key are present.
        sessionTracker.track(
            "pro_dev:intent_created",
            mapOf("review_request_id" to rrid, "payments_live" to paymentsLive),
            category = "android:pro_dev",
        )

        // clientSecret and publishableKey are smart-cast to non-null String here by the checks
        // above.
        return PurchaseReady(
            reviewRequestId = rrid,
            clientSecret = clientSecret,
            publishableKey = publishableKey,
            amountCents = created.amountCents,
            currency = created.currency,
            paymentsLive = paymentsLive,
        )
    }
}
