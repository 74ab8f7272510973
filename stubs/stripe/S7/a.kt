// Stand-in for Stripe's model JSON parsers (com.stripe:stripe-android, not served), R8-merged by kind: 24 parses a
// PaymentIntent (d), 27 a SetupIntent (g); e parses a PaymentMethod
package S7

import R7.X0_2
import R7.c1_2
import R7.p2_2
import com.stripe.android.model.PaymentMethod
import org.json.JSONObject

class a(private val kind: Int) {
    fun d(json: JSONObject): c1_2? {
        val id = R6.JsonUtils.optString(json, "id") ?: return null
        val captureMethod = when (R6.JsonUtils.optString(json, "capture_method")) {
            "manual" -> X0_2.Manual
            "automatic_async" -> X0_2.AutomaticAsync
            else -> X0_2.Automatic
        }
        return c1_2(captureMethod, R6.JsonUtils.optString(json, "status"), R6.JsonUtils.optString(json, "client_secret"), id)
    }

    fun g(json: JSONObject): p2_2? {
        R6.JsonUtils.optString(json, "id") ?: return null
        return p2_2(R6.JsonUtils.optString(json, "status"))
    }

    companion object {
        @JvmStatic
        fun e(json: JSONObject?): PaymentMethod? {
            if (json == null) return null
            val type = when (R6.JsonUtils.optString(json, "type")) {
                "card" -> PaymentMethod.Type.Card
                "sepa_debit" -> PaymentMethod.Type.SepaDebit
                "us_bank_account" -> PaymentMethod.Type.USBankAccount
                else -> null
            }
            fun details(key: String) = json.optJSONObject(key)?.let { PaymentMethod.Details(R6.JsonUtils.optString(it, "last4")) }
            return PaymentMethod(
                R6.JsonUtils.optString(json, "id"),
                type,
                card = details("card"),
                sepaDebit = details("sepa_debit"),
                usBankAccount = details("us_bank_account"),
            )
        }
    }
}
