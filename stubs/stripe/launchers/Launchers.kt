// Stand-in for Stripe's Google Pay launcher factory (com.stripe:paymentsheet, not served): a launcher that answers
// unpaid, as Google Pay can't be reached; each attempt is sent as an analytics event.
package launchers

import android.content.Context
import executors.EventSender

object Launchers {
    @JvmStatic
    fun create(context: Context, key: String, testMode: () -> Any?, packageName: () -> Any?, publishableKey: () -> Any?, events: EventSender) =
        Launcher(key, testMode() == true, events)

    class Launcher(val key: String, val testMode: Boolean, private val events: EventSender) {
        /** Google Pay can't be reached: the payment is not made. */
        fun present(amount: Long, currency: String): Boolean {
            events.send("googlepaylauncher_failed", mapOf("amount" to amount, "currency" to currency))
            return false
        }
    }
}
