// Stand-in for the payment sheet's view model (com.stripe:paymentsheet, not served): its state, saved state, args,
// settings flag, events, and completion callback
package linkflow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/** The sheet's arguments: the selection it opens with. */
class PaymentSheetArgs(val initialSelection: Any?)

class PaymentSheetState(val selection: Any?)

object CustomerInfoReset

object CompletedEvent

class PaymentSheetFlag(val enabled: Boolean)

fun interface PaymentSheetFlagProvider {
    fun get(): PaymentSheetFlag
}

class PaymentSheetConfig(val flagProvider: PaymentSheetFlagProvider)

/** The events the sheet posts for its host to read, in order. */
class SheetEventChannel {
    val events = Channel<Any>(Channel.UNLIMITED)

    fun post(event: Any) {
        events.trySend(event)
    }
}

class SheetEvents(val channel: SheetEventChannel = SheetEventChannel())

class PaymentSheetViewModel(
    val savedStateHandle: SavedStateHandle,
    val args: PaymentSheetArgs,
    val config: PaymentSheetConfig,
    val onCompleted: ((Any?) -> Unit)?,
) : ViewModel() {
    /** The sheet's current state or transition. */
    val state = MutableStateFlow<Any?>(PaymentSheetState(selection.SelectionUtils.initial(args)))
    val events = SheetEvents()

    /** The result delivered on completion: the state the sheet completed from. */
    var result: Any? = null
        private set

    fun handleState(newState: PaymentSheetState) {
        state.value = newState
    }

    companion object {
        /** Moves the sheet to [target]; the result keeps the state it left. */
        @JvmStatic
        fun transitionTo(viewModel: PaymentSheetViewModel, target: Any, keepResult: Boolean) {
            if (keepResult) viewModel.result = viewModel.state.value
            viewModel.state.value = target
        }
    }
}

/** The sheet's reload as a launch's block: back to the selection its args give. */
class PaymentSheetContinuation(private val viewModel: PaymentSheetViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: PaymentSheetViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.handleState(PaymentSheetState(selection.SelectionUtils.initial(viewModel.args)))
}
