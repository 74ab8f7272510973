// Stand-in for the payment sheet's close request event (com.stripe:paymentsheet, not served)
package signals

object CloseRequest
