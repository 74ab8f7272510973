package app.wallet.screens

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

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
) : ViewModel() {
    val uiState = MutableStateFlow(ChatSheetState())

    /** The sheet's arguments. */
    val config: Any? get() = arguments

    /** Takes the sheet's result (the third callback it was built with). */
    @Suppress("UNCHECKED_CAST")
    val onResult: (Any?) -> Unit get() = onThird as (Any?) -> Unit

    /** Opens a link for the sheet (the fourth callback it was built with). */
    @Suppress("UNCHECKED_CAST")
    val navigator: (Any?) -> Unit get() = onFourth as (Any?) -> Unit

    /** Hands the selected method to the sheet's result, then the sheet stops streaming. */
    suspend fun chatCoroutine(selection: Any) {
        onResult(selection)
        uiState.update { it.copy(isStreamable = false) }
    }
}

/** The sheet's selected payment method and whether it is being confirmed. */
data class ChatSheetState(val selection: Any? = null, val isStreamable: Boolean = false) {
    fun currentSelection(): Any? = selection
}
