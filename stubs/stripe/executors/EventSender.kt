// Stand-in for Stripe's analytics event sender (com.stripe:stripe-android, not served).
package executors

import requests.RequestExecutor
import tracking.RequestFactory

class EventSender(private val executor: RequestExecutor, private val factory: RequestFactory) {
    fun send(event: String, extra: Map<String, Any?> = emptyMap()) = executor.execute(factory.create(event, extra))
}
