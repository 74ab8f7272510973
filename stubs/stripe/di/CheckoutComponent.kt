// Stand-in for the payment sheet's DI component (com.stripe:paymentsheet, not served): its arguments and the providers a view-model initializer reads
package di

import javax.inject.Provider

class CheckoutComponent(
    val arguments: Any?,
    val interactorProvider: Provider<interactor.CheckoutInteractor>,
    val handlerFactoryProvider: Provider<handler.HandlerFactory>,
    val confirmationHolderProvider: Provider<checkout.ConfirmationHolder>,
    val eventReporterProvider: Provider<reporting.EventReporter>,
    val resultLauncherProvider: Provider<launcher.ResultLauncher>,
    val checkoutStoreProvider: Provider<checkout.CheckoutStore>,
)
