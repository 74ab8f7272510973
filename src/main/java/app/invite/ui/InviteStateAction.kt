package app.invite.ui

import androidx.compose.runtime.MutableState

/** A button's click that closes what [state] holds open (the broadcast content's kind 9 writes false). */
class InviteStateAction(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}
