// Stand-in for Stripe's payment method selection interactor (com.stripe:paymentsheet, not served)
package interact

class SelectionInteractor(val selection: saved.SelectionHolder)
