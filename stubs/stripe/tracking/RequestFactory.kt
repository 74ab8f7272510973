// Stand-in for Stripe's analytics request factory (com.stripe:stripe-android, not served): an event's parameters.
package tracking

import android.content.Context

class RequestFactory(private val context: Context, private val publishableKey: () -> Any?, private val productUsage: Set<String>) {
    fun create(event: String, extra: Map<String, Any?> = emptyMap()): Map<String, Any?> =
        mapOf("event" to event, "publishable_key" to publishableKey(), "app" to context.packageName, "product_usage" to productUsage) + extra
}
