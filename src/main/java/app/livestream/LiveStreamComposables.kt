package app.livestream

import androidx.compose.runtime.MutableState

/** A remembered Boolean state read and written by the live-stream screens' callbacks. */
object LiveStreamComposables {
    @JvmStatic fun readFlag(state: MutableState<Boolean>): Boolean = state.value

    @JvmStatic fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
