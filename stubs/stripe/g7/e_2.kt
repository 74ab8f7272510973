// Stand-in for the bank-account connection's configuration (com.stripe:financial-connections, not served)
package g7

data class e_2(val publishableKey: String, val clientSecret: String, val stripeAccountId: String?) : java.io.Serializable
