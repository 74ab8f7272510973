// Stand-in for the payment sheet's confirmation coordinator (com.stripe:paymentsheet, not served): a factory's arguments and reporter with a holder's handler
package coordination

class ConfirmationCoordinator(val arguments: Any?, val reporter: reporting.EventReporter, val confirmationHandler: Any?)
