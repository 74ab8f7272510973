// Stand-ins for Stripe's Google Pay JSON (com.stripe:stripe-android, not served): g_2 the billing address parameters,
// l builds one CARD payment method entry for the Google Pay API from them
package z6

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

class g_2(@JvmField val isRequired: Boolean = false, @JvmField val format: String = "MIN", @JvmField val isPhoneNumberRequired: Boolean = false) : billing.BillingConfig

class l(private val context: Context, private val cardBrandFilter: O7.u_2?) {
    fun a(billing: g_2?, allowCreditCards: Boolean, assuranceDetailsRequired: Boolean): JSONObject {
        val networks = listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA").filter { cardBrandFilter?.accepts(it) ?: true }
        val parameters = JSONObject()
            .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
            .put("allowedCardNetworks", JSONArray(networks))
            .put("allowCreditCards", allowCreditCards)
            .put("assuranceDetailsRequired", assuranceDetailsRequired)
        if (billing != null) {
            parameters.put("billingAddressRequired", billing.isRequired)
            parameters.put("billingAddressParameters", JSONObject().put("format", billing.format).put("phoneNumberRequired", billing.isPhoneNumberRequired))
        }
        return JSONObject().put("type", "CARD").put("parameters", parameters)
    }
}
