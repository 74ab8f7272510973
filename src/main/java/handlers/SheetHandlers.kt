package handlers

import kotlinx.coroutines.flow.update
import obvarel.ObvaRelViewModel

/** A tap on the review sheet's body closes the keyboard. */
class SheetActions(private val kind: Int, private val focusManager: v0.h_2) : ja.a {
    override fun invoke(): Any? {
        focusManager.real.clearFocus(false)
        return Unit
    }
}

/** The jersey number typed in the review sheet, kept in the view-model's state for the purchase. */
class SheetInputs(private val kind: Int, private val viewModel: ObvaRelViewModel) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        viewModel.uiState.update { it.copy(enteredJerseyNumber = text as String) }
    }
}
