// Stand-in for the payment sheet's screens (com.stripe:paymentsheet, not served): each screen's top bar state (e())
package F8

import Hb.e0_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A StateFlow under the name the compiled code reads (Hb.e0_2). */
class StateFlowView(private val real: StateFlow<Any?>) : e0_2, StateFlow<Any?> by real

open class s_2(title: String, showsEdit: Boolean) {
    private val topBar = StateFlowView(MutableStateFlow(P8.f1_2(title, showsEdit)))

    fun e(): e0_2 = topBar
}
