// Stand-in for the payment sheet's saved payment method selection (com.stripe:paymentsheet, not served)
package w8

class x1_2(val paymentMethodId: String)
