// Stand-in for the bank-account connection's launch arguments (com.stripe:financial-connections, not served): a for a
// data session, b_2 for a payment account
package h7

data class a(val configuration: g7.e_2, val operation: String) : java.io.Serializable

data class b_2(val configuration: g7.e_2, val operation: String) : java.io.Serializable
