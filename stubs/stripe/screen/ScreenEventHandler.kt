// Stand-in for Stripe's form event handler (com.stripe:stripe-ui-core, not served): told of each choice made
package screen

fun interface ScreenEventHandler {
    fun onEvent(event: Any?)
}
