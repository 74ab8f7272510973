// Stand-ins for Stripe's payment analytics (com.stripe:stripe-android, not served): the request factory (b_2,
// whose c builds an event's request), the executor (d's a) and the event reporter (U_2: its telemetry f, its
// executor d, v gives a result's error message). Requests are kept in memory; none is sent.
package U7

import android.content.Context
import com.stripe.android.networking.PaymentAnalyticsEvent
import kotlin.coroutines.CoroutineContext

class b_2(@JvmField val context: Context?, @JvmField val publishableKey: String?, @JvmField val workContext: Any?) {
    companion object {
        /** An event's request: the event's name with the params, the method's code and the error given. */
        @JvmStatic
        fun c(
            telemetry: Any?, event: PaymentAnalyticsEvent, params: Map<String, Any?>?, code: String?,
            source: String?, error: String?, mask: Int,
        ): Map<String, Any?> = buildMap {
            put("event", event.eventName)
            if (params != null) put("params", params)
            if (code != null) put("payment_method_type", code)
            if (source != null) put("source_type", source)
            if (error != null) put("error_message", error)
        }
    }
}

/** Runs an analytics request: here it is kept, as the stand-in sends nothing. */
class AnalyticsExecutor {
    val sent = mutableListOf<Any?>()
    fun a(request: Any?) {
        sent.add(request)
    }
}

class U_2(@JvmField val f: Any?, @JvmField val d: AnalyticsExecutor = AnalyticsExecutor(), val workContext: CoroutineContext? = null) {
    /** The API repository for a context and a publishable key provider (the other inputs left at their defaults). */
    constructor(context: Context, keyProvider: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, defaults: Int) : this(keyProvider)

    /** A result's error message, null on success. */
    fun v(result: Result<*>): String? = result.exceptionOrNull()?.message
}
