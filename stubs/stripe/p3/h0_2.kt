// Stand-in for two Stripe classes that R8 merged (com.stripe:stripe-ui-core and link, not served): the Link sheet's
// keyboard controller (dismiss hides the keyboard while it shows) and a form section's controller (s its error; label
// and the controllers of its fields)
package p3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class h0_2 private constructor(
    private val hide: Function0<*>?,
    private val isKeyboardOpen: MutableState<Boolean>?,
    @JvmField val s: StateFlow<Any?>,
    @JvmField val label: Int?,
    @JvmField val fieldControllers: List<*>,
) {
    constructor(hide: Function0<*>, isKeyboardOpen: MutableState<Boolean>) : this(hide, isKeyboardOpen, MutableStateFlow(null), null, emptyList<Any?>())

    constructor(error: StateFlow<Any?>) : this(null, null, error, null, emptyList<Any?>())

    constructor(label: Int?, fieldControllers: List<*>) : this(null, null, MutableStateFlow(null), label, fieldControllers)

    fun dismiss() {
        if (isKeyboardOpen?.value == true) hide?.invoke()
    }
}
