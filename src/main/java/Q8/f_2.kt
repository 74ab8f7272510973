package Q8

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A text semantics property of a node; [a] sets it. */
class f_2(name: String) {
    private val key = SemanticsPropertyKey<String>(name)

    fun a(receiver: SemanticsPropertyReceiver, value: String?) {
        receiver[key] = value.orEmpty()
    }

    companion object {
        /** The token that a node carries. */
        @JvmField
        val b = f_2("Token")
    }
}
