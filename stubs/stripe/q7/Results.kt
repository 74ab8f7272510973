// Stand-in for Google Pay's results (com.stripe:stripe-android, not served): p_2 of a payment, M_2 of a payment method
package q7

data class p_2(val status: String, val message: String? = null) : java.io.Serializable

data class M_2(val paymentMethodId: String?, val message: String? = null) : java.io.Serializable
