// Stand-in for the bank-account collection's result (com.stripe:paymentsheet, not served): a is the collected session
package o8

data class f_2(val a: String) : java.io.Serializable
