// Stand-in for the payment launcher's result (com.stripe:stripe-android, not served)
package v8

data class d_2(val status: String, val message: String? = null) : java.io.Serializable
