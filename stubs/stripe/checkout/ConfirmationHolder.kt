// Stand-in for the payment sheet's confirmation holder and store (com.stripe:paymentsheet, not served)
package checkout

/** Holds the confirmation handler that a coordinator confirms through. */
class ConfirmationHolder(val confirmationHandler: Any?)

/** The sheet's saved state, handed to its view-model. */
class CheckoutStore
