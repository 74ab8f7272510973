package app.chat

import androidx.compose.runtime.MutableState

object ChatViewModelHelper {
    /** Sets the boolean [state] to [value]. */
    @Suppress("UNCHECKED_CAST")
    fun updateFlag(state: MutableState<*>, value: Boolean) {
        (state as MutableState<Boolean>).value = value
    }
}
