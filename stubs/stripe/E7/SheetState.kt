// Stand-ins for the payment sheet's state (com.stripe:paymentsheet, not served): o_2 what the sheet shows (an alert
// P_2, processing, enabled, an error), m_2 the view model that holds it in w
package E7

import kotlinx.coroutines.flow.MutableStateFlow

class P_2(@JvmField val message: String)

data class o_2(val alert: P_2? = null, val processing: Boolean = false, val enabled: Boolean = true, val error: String? = null) {
    companion object {
        /** A copy with the given values; a set bit of [defaults] keeps the state's own value for that position. */
        @JvmStatic
        fun a(state: o_2, alert: P_2?, processing: Boolean, enabled: Boolean, error: String?, defaults: Int) = o_2(
            if (defaults and 1 != 0) state.alert else alert,
            if (defaults and 2 != 0) state.processing else processing,
            if (defaults and 4 != 0) state.enabled else enabled,
            if (defaults and 8 != 0) state.error else error,
        )
    }
}

open class m_2 {
    @JvmField val w = MutableStateFlow(o_2())
}
