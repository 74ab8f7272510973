package app.wallet.screens

import androidx.lifecycle.ViewModel

/** The payment sheet's view-model, as MultiActionLambda kind 1 initializes it from the sheet's component. */
class ChatUiState(
    val arguments: Any?,
    val params: args.ScreenParams,
    val interactor: interactor.CheckoutInteractor,
    val coordinator: coordination.ConfirmationCoordinator,
    val reporter: reporting.EventReporter,
    val launcher: launcher.ResultLauncher,
    val store: checkout.CheckoutStore,
    val onThird: Function1<*, *>,
    val onFourth: Function1<*, *>,
) : ViewModel()
