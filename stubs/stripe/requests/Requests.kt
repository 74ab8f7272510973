// Stand-ins for Stripe's analytics request executor and the payment sheet's combined method source
// (com.stripe:stripe-android, not served). Stripe's servers can't be reached, so an analytics request is logged, not sent.
package requests

import android.util.Log
import kotlin.coroutines.CoroutineContext
import logging.Logger
import source.Source

class RequestExecutor(private val logger: Logger, private val workContext: CoroutineContext) {
    val sent = mutableListOf<Map<String, Any?>>()

    fun execute(params: Map<String, Any?>) {
        sent += params
        Log.d("StripeAnalytics", params.toString())
    }
}

/** The methods of [first], then those of [second] that it lacks. */
class CombinedSource(private val first: Source, private val second: Source) : Source {
    override fun methods(): List<String> = (first.methods() + second.methods()).distinct()
}
