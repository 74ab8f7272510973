// Stand-ins for the payment form's focused field (com.stripe:stripe-ui-core, not served): H_2 holds its text field
// controller (x) and the search field (w, text and trailing icon t; w_2 kind 2 clears it); L_2 kind 0 clears the focus and then runs the back action
package x8

class H_2(@JvmField val x: app.ui.dropdown.j1_2) {
    /** The search field: its text and its trailing icon (t). */
    @JvmField val w = SearchField()

    class SearchField {
        @JvmField val text = kotlinx.coroutines.flow.MutableStateFlow("")
        @JvmField val t = kotlinx.coroutines.flow.MutableStateFlow<app.ui.dropdown.n1_2?>(null)
    }
}

/** The search field's clear icon action (kind 2): empties the text. */
class w_2(private val manager: H_2, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        manager.w.text.value = ""
    }
}

class L_2(private val focus: v0.h_2, private val onBack: Function0<*>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        focus.real.clearFocus(true)
        return onBack()
    }
}
