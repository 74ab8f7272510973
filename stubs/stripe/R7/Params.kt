// Stand-ins for Stripe's payment params (com.stripe:stripe-android, not served): the created payment method's
// params (V1_2: its code q, its billing details d()), the confirm params of a PaymentIntent (o_2: the method's
// params q, the source's s) and of a SetupIntent (p_2: the method's params s), the sheet's view state (i2_2:
// its metadata u) and the payment method type (x1_2: its name, SepaDebit; w the card brand list, loaded with its class)
package R7

class V1_2(@JvmField val q: String?, private val billingDetails: Map<String, Any?>? = null) {
    fun d(): Map<String, Any?>? = billingDetails
}

class o_2(@JvmField val q: V1_2?, @JvmField val s: V1_2?)

class p_2(@JvmField val s: V1_2?)

class i2_2(@JvmField val u: Map<String, Any?>?)

class x1_2(val name: String = "card") {
    companion object {
        @JvmField val SepaDebit = x1_2("sepa_debit")
        @JvmField val w: List<String> = listOf("card")
    }
}
