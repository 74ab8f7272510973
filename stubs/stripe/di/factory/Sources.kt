// Stand-ins for providers of Stripe's payment sheet graph (com.stripe:paymentsheet, not served): the Context's, and the
// selection interactor's
package di.factory

interface ContextProvider : inject.ValueSource

interface InteractorSource : inject.ValueSource
