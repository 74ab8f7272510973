// Stand-in for the payment sheet's interactor (com.stripe:paymentsheet, not served): handed to the sheet's view-model
package interactor

class CheckoutInteractor
