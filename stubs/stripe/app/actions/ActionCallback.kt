// Stand-in for an R8-merged callback of Link's screens (com.stripe:paymentsheet, not served): hands its code to onEvent.
package app.actions

class ActionCallback(private val code: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(code)
}
