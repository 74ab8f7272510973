// Stand-ins for the payment sheet's state (com.stripe:paymentsheet, not served): o_2 what the sheet shows (an alert
// P_2, processing, enabled, an error), m_2 the view model that holds it in w; R8 merged Link's inline sign-up view
// model into m_2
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

open class m_2(merchantName: String = "", fields: Set<J_2> = setOf(J_2.Email, J_2.Phone)) {
    @JvmField val w = MutableStateFlow(o_2())

    /** Link's inline sign-up, which R8 merged here: its view state (x), error (I), fields (v) and their controllers. */
    @JvmField val v = InlineSignupConfig(fields)
    @JvmField val A = s9.j1_2("Email")
    @JvmField val B = app.ui.dropdown.l0_2()
    @JvmField val C = s9.j1_2("Full name")
    @JvmField val I = MutableStateFlow<V6.c_2?>(null)
    @JvmField val D = p3.h0_2(I)
    private val viewState = MutableStateFlow(InlineSignupViewState(merchantName, H7.f_2.InputtingPrimaryField, false))
    @JvmField val x: kotlinx.coroutines.flow.StateFlow<InlineSignupViewState> = viewState

    /** Opens or closes the sign-up; opening asks for the e-mail first. */
    fun toggleExpanded() {
        val state = viewState.value
        viewState.value = state.copy(f = !state.f, h = if (state.f) state.h else H7.f_2.InputtingPrimaryField)
    }
}

/** The inline sign-up's fields: d those asked for. */
class InlineSignupConfig(@JvmField val d: Set<J_2>)

/** What the inline sign-up shows: the merchant's name (b), the sign-up state (h) and whether it is open (f). */
data class InlineSignupViewState(val b: String, val h: H7.f_2, val f: Boolean)

/** The inline sign-up's fields. */
enum class J_2 { Email, Phone, Name }
