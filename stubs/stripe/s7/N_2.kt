// Stand-in for the payment sheet's UI configuration (com.stripe:paymentsheet, not served): the merchant's name and the
// primary button's label.
package s7

class N_2(val merchantName: String, val primaryButtonLabel: String)
