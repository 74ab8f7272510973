package account

import androidx.compose.runtime.MutableState

/** An account action over [state]; kind 1 raises the flag that shows the account page's snackbar. */
class ActionDispatcher(val viewModel: AccountViewModel, val kind: Int, val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        if (kind == 1) (state as MutableState<Boolean>).value = true
    }
}
