// Stand-in for the payment sheet's view model (com.stripe:paymentsheet, not served): its selection, and z, its
// navigation (the screen stack: g the current screen, a() whether there is one to go back to), which also takes its
// events (e applies a new selection); A is the selection as a flow; handleBackPressed pops it
package S8

import Hb.e0_2
import kotlinx.coroutines.flow.MutableStateFlow

open class d_2(first: F8.s_2) {
    /** The sheet's selection, as a flow (A) and as a value. */
    @JvmField val A = MutableStateFlow<Any?>(null)

    var selection: Any?
        get() = A.value
        set(value) {
            A.value = value
        }

    inner class Navigation(first: F8.s_2) {
        private val stack = ArrayDeque(listOf(first))
        private val current = MutableStateFlow<Any?>(first)
        @JvmField val g: e0_2 = F8.StateFlowView(current)

        fun a(): Boolean = stack.size > 1

        fun push(screen: F8.s_2) {
            stack.addLast(screen)
            current.value = screen
        }

        fun pop() {
            if (stack.size > 1) stack.removeLast()
            current.value = stack.last()
        }

        fun e(event: Any?) {
            if (event is F8.f_2) selection = event.a
        }
    }

    @JvmField val z = Navigation(first)

    /** The sheet's analytics: the fields the customer touched. */
    class Analytics {
        val interactions = mutableListOf<String>()
        fun reportFieldInteraction(code: String) {
            interactions += code
        }
    }

    @JvmField val J = Analytics()

    /** Whether the sheet is processing a payment. */
    @JvmField val B_3 = kotlinx.coroutines.flow.MutableStateFlow(false)

    fun handleBackPressed() = z.pop()
}
