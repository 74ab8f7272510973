// Stand-ins for Stripe's sheet state (com.stripe:paymentsheet, not served): the mandate change event, and the holder that
// takes events
package sheet

import text.ResolvableText

data class MandateChanged(val text: ResolvableText, val showAbove: Boolean)

class SheetStateHolder {
    val events = mutableListOf<Any>()

    fun dispatch(event: Any) {
        events += event
    }
}
