// Stand-in for Stripe's analytics session id (com.stripe:stripe-android, not served): one id for the app's run
package requests

import java.util.UUID

object SessionIds {
    val sessionId: UUID = UUID.randomUUID()
}

/** The provider of the analytics event sender. */
interface SenderSource : inject.ValueSource
