// Stand-in for a payment-method source of the payment sheet (com.stripe:paymentsheet, not served): the methods it offers.
package source

fun interface Source {
    fun methods(): List<String>
}
