// Stand-in for the payment sheet's wallet input (com.stripe:paymentsheet, not served): the values handed to a processor.
package processing

class ProcessInput(val values: Map<String, String>)
