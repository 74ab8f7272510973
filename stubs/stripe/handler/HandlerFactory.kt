// Stand-in for the payment sheet's confirmation handler factory (com.stripe:paymentsheet, not served): its arguments and reporter
package handler

class HandlerFactory(val arguments: Any?, val reporter: reporting.EventReporter)
