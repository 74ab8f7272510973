// Stand-in for Stripe's deferred-intent JSON parser (com.stripe:stripe-android, not served): a deferred intent has no
// intent of its own on the server, so o builds the payment intent of a payment mode and n the setup intent of a setup
// mode, each present only when the session lists payment method types
package A2

import R7.IntentMode
import R7.b0_2
import R7.c1_2
import R7.p2_2
import org.json.JSONObject

class c_2(
    private val elementsSessionId: String,
    private val mode: IntentMode,
    private val isLiveMode: Boolean,
    private val timeProvider: ja.a,
) {
    fun o(json: JSONObject): c1_2? {
        if (json.optJSONArray("payment_method_types") == null) return null
        val paymentMode = mode as b0_2
        return c1_2(paymentMode.captureMethod, null, null, null)
    }

    fun n(json: JSONObject): p2_2? {
        if (json.optJSONArray("payment_method_types") == null) return null
        return p2_2(null)
    }
}
