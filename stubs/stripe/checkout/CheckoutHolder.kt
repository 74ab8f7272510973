// Stand-in for the checkout's holder (com.stripe:paymentsheet, not served): its interactor's payment methods and the
// launcher of its result
package checkout

/** The current payment methods, as the interactor's state gives them. */
class CheckoutInteractorState(val paymentMethods: () -> List<Any>)

class CheckoutInteractor(val state: CheckoutInteractorState)

fun interface CheckoutLauncherProvider {
    fun get(): CheckoutLauncher
}

fun interface CheckoutLauncher {
    fun launch(result: CheckoutResult)
}

sealed class CheckoutResult {
    /** No payment methods are left. */
    object Empty : CheckoutResult()
}

class CheckoutHolder(val interactor: CheckoutInteractor, val launcherProvider: CheckoutLauncherProvider)
