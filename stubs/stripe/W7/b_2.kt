// Stand-in for the payment sheet's key listener (com.stripe:paymentsheet, not served): a takes each key of the composition
package W7

fun interface b_2 {
    suspend fun a(key: String)
}
