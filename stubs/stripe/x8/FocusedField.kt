// Stand-ins for the payment form's focused field (com.stripe:stripe-ui-core, not served): H_2 holds its text field
// controller (x); L_2 kind 0 clears the focus and then runs the back action
package x8

class H_2(@JvmField val x: app.ui.dropdown.j1_2)

class L_2(private val focus: v0.h_2, private val onBack: Function0<*>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        focus.real.clearFocus(true)
        return onBack()
    }
}
